package scrolling

/**
 * A list and how it scrolls when new items arrive.
 */
typealias ScrollConfig = app.scrolling.ListScroller

/**
 * What a list does when new items arrive.
 */
typealias ScrollBehavior = app.scrolling.ScrollBehavior
