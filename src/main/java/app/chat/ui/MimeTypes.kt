package app.chat.ui

/** Whether [mimeType] is an image type ("image/png", say). */
fun isImageMimeType(mimeType: String?): Boolean = mimeType?.startsWith("image/") == true
