package timeline

/** The timeline's like listener under the name the timeline screen and its view holder use. */
typealias ActivityComponent = OnLikeTimelineItemListener
