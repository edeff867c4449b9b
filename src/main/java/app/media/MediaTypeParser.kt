package app.media

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Reads a mime type; anything unreadable counts as binary data.
 */
object MediaTypeParser {
    private val OCTET_STREAM: MediaType = "application/octet-stream".toMediaTypeOrNull()!!

    @JvmStatic
    fun parse(mimeType: String?): MediaType = mimeType?.toMediaTypeOrNull() ?: OCTET_STREAM
}
