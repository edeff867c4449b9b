package app.chat

/**
 * The remove button of a link preview was tapped.
 */
typealias LinkPreviewRemovedCallback = callback.LinkPreviewRemovedCallback
