package app.scrolling

/**
 * What a list does when new items arrive: jump back to the first item, or stay where it is.
 */
enum class ScrollBehavior {
    SCROLL_TO_FIRST_POSITION,
    KEEP_POSITION,
}
