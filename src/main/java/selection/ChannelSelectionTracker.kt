package selection

/** Which rows of a channel list are picked, by channel id; the rows show their picked state. */
class ChannelSelectionTracker {

    private val ids = LinkedHashSet<String>()

    /** The picked channels. */
    val selection: EventChannel
        get() = ids
}

/** The tracker of the picked rows, under the name the channel list gives it. */
typealias MenuNavigationsFragment = ChannelSelectionTracker
