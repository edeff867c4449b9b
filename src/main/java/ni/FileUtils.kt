package ni

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Files picked by the user: their names, and copies in the cache that the uploads read.
 */
object FileUtils {

    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.lastPathSegment
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return uri.lastPathSegment
    }

    @JvmStatic
    fun getFileName(uri: Uri): String? = uri.lastPathSegment

    /** A copy of the picked file in the cache, under its own name. */
    @JvmStatic
    fun fileFromUri(context: Context, uri: Uri): File {
        if (uri.scheme == "file") uri.path?.let { return File(it) }
        val name = getFileName(context, uri)?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        val target = File(context.cacheDir, name ?: "file_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
        return target
    }

    /** An image the uploads can read: picked content is copied to the cache first. */
    @JvmStatic
    fun prepareImageUri(context: Context, uri: Uri): Uri =
        if (uri.scheme == "file") uri else Uri.fromFile(fileFromUri(context, uri))
}
