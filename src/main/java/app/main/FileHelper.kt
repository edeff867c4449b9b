package app.main

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Reads picked files: their display name and size, and copies into the app's cache for upload.
 */
class FileHelper(private val context: Context) {

    fun getFileName(uri: Uri): String? {
        if (uri.scheme == "file") return uri.lastPathSegment
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return uri.lastPathSegment
    }

    fun getFileSize(uri: Uri): Long {
        if (uri.scheme == "file") return uri.path?.let { File(it).length() } ?: 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0)
        }
        return 0L
    }

    /** The size in bytes of the file behind [uri]; 0 when it cannot be told. */
    fun getSize(uri: Uri): Long = getFileSize(uri)

    fun getMimeType(uri: Uri): String? = context.contentResolver.getType(uri)

    /** Copies the file behind [uri] into the cache, keeping its name. */
    fun copyToCache(uri: Uri): File {
        val name = getFileName(uri)?.let { File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }
        val target = File(context.cacheDir, name ?: "upload")
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
        return target
    }
}
