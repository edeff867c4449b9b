package mediaviewer

/**
 * How a media item is shown: nothing yet, in the native player or image view, or in a web view.
 */
enum class MediaType {
    INITIAL,
    NATIVE,
    WEB,
}
