package app.chat.ui

/** The image formats the app can show as a preview, by name or mime type. */
private val PREVIEWABLE_FORMATS = setOf("jpeg", "jpg", "png", "webp", "gif")

/** Whether a preview in this format ("webp", "image/png", ...) can be shown on the device. */
fun String.isPreviewable(): Boolean =
    substringAfter('/').substringBefore(';').trim().lowercase() in PREVIEWABLE_FORMATS
