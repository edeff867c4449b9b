package util

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * Guesses mime types from file names and extensions from mime types.
 */
class MimeTypeGuesser {

    /** The mime type of the file at [path] or [url], judged by its extension. */
    fun guess(url: String?): String? = mimeTypeOf(url)

    /** The mime type of the file at [path]; "application/octet-stream" when it can't be told. */
    fun guessMimeType(path: String?): String = mimeTypeOf(path) ?: "application/octet-stream"

    /** The mime type of a file named [name]; "application/octet-stream" when it can't be told. */
    fun forFileName(name: String?): String = guessMimeType(name)

    /** The usual extension of [mimeType], or null when it has none. */
    fun extensionFor(mimeType: String?): String? =
        mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }

    private fun mimeTypeOf(path: String?): String? {
        if (path.isNullOrBlank()) return null
        val extension = MimeTypeMap.getFileExtensionFromUrl(path).ifEmpty { path.substringAfterLast('.', "") }
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
    }

    /** The usual extension of [mimeType], or "bin" when it has none. */
    fun guessExtension(mimeType: String?): String =
        mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "bin"

    fun getExtension(mimeType: String?): String = guessExtension(mimeType)
}
