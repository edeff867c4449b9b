package contactlist

/**
 * What picking a colleague for a single chat led to. The class itself (its companion) is the
 * state before anything was picked.
 */
sealed class ContactsListItem {

    /** No colleague was picked yet. */
    companion object None : ContactsListItem()

    /** The chat with the picked colleague is being opened. */
    object Loading : ContactsListItem()

    /** The chat [channelId] with the picked colleague is ready. */
    data class ChannelReady(val channelId: String) : ContactsListItem()

    /** Opening the chat failed with [error]. */
    data class Failed(val error: Throwable) : ContactsListItem()
}
