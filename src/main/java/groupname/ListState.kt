package groupname

/**
 * Where creating a group chat stands. The class itself (its companion) is the idle state: nothing
 * was requested yet, or the last request was handled.
 */
sealed class ListState {

    /** Nothing is being created. */
    companion object Idle : ListState()

    /** The group is being created. */
    object Loading : ListState()

    /** The group [channelId] was created. */
    data class Created(val channelId: String) : ListState()

    /** Creating the group failed with [error]. */
    data class Failed(val error: Throwable) : ListState()
}
