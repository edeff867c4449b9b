package util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/**
 * Reads what the app needs to know about a file another app shared: its name, size and type.
 * Content uris are asked through [contentResolver]; file uris are read from their path.
 */
class UriHelper(private val contentResolver: ContentResolver) {

    /** The file's display name, or the last path segment when the provider gives none. */
    fun fileName(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) return cursor.getString(index)
            }
        }
        return uri.lastPathSegment
    }

    /** The file's size in bytes, or -1 when it is not known. */
    fun size(uri: Uri): Long {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) return cursor.getLong(index)
            }
            return -1L
        }
        return uri.path?.let { java.io.File(it).takeIf { file -> file.exists() }?.length() } ?: -1L
    }

    /** The file's MIME type as the provider or the file name tells it; generic binary otherwise. */
    fun mimeType(uri: Uri): String {
        contentResolver.getType(uri)?.let { return it }
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"
    }
}
