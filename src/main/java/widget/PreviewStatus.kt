package widget

/**
 * What the preview area of an attachment bubble shows: a spinner while the preview is being
 * made, the image once it is ready, or a hint when making it failed.
 */
enum class PreviewStatus {
    PROCESSING,
    READY,
    FAILED
}
