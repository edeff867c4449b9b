package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns the Uris that pickers and the camera hand back into files of the app that can be read later.
 */
object UriUtils {

    /**
     * A file Uri of a copy of [uri] in the app's cache; a file Uri is returned as it is.
     */
    @JvmStatic
    fun getLocalFileUri(context: Context, uri: Uri): Uri {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri
        val directory = File(context.cacheDir, "picked").apply { mkdirs() }
        val target = File(directory, "${System.currentTimeMillis()}_${displayName(context, uri) ?: "file"}")
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(target).use { output -> input.copyTo(output) }
        }
        return Uri.fromFile(target)
    }

    /**
     * A Uri of [uri]'s file that stays readable by the app: a file the app owns is taken as it is, any other is
     * copied into the app's cache first.
     */
    @JvmStatic
    fun getShareableUri(context: Context, uri: Uri): Uri {
        val path = uri.path
        if (uri.scheme == ContentResolver.SCHEME_FILE && path != null) {
            val file = File(path)
            val ownDirs = listOfNotNull(context.filesDir, context.cacheDir, context.getExternalFilesDir(null))
            if (ownDirs.any { file.canonicalPath.startsWith(it.canonicalPath) }) return uri
            val directory = File(context.cacheDir, "picked").apply { mkdirs() }
            val target = File(directory, "${System.currentTimeMillis()}_${file.name}")
            file.copyTo(target, overwrite = true)
            return Uri.fromFile(target)
        }
        return getLocalFileUri(context, uri)
    }

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }?.replace('/', '_')
}
