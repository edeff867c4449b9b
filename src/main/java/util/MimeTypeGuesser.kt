package util

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * Guesses mime types from file names and extensions from mime types.
 */
class MimeTypeGuesser {

    /** The mime type of the file at [path] or [url], judged by its extension. */
    fun guess(url: String?): String? = guessMimeType(url)

    fun guessMimeType(path: String?): String? {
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
