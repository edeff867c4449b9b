package selection

/** The ids of the rows picked in a channel list. */
typealias EventChannel = Set<String>
