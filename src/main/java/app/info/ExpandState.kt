package app.info

/**
 * Whether the attachment buttons of the message composer are folded away.
 */
enum class ExpandState {
    COLLAPSED,
    EXPANDED,
}
