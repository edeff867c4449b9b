package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns picked content into files the app can read later: content is copied into the cache, and a
 * file Uri of the copy is returned. File Uris of existing files are returned as they are.
 */
object UriResolver {

    fun resolvePath(context: Context, uri: Uri): Uri = resolveFile(context, uri)

    fun resolveFile(context: Context, uri: Uri): Uri {
        if (uri.scheme == ContentResolver.SCHEME_FILE && uri.path?.let { File(it).exists() } == true) {
            return uri
        }
        val directory = File(context.cacheDir, "picked").apply { mkdirs() }
        val file = File(directory, "${System.currentTimeMillis()}_${displayName(context, uri)}")
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Cannot read $uri" }
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return Uri.fromFile(file)
    }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }
}
