package attachment

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.errors.ErrorViewModel
import app.sync.AttachmentRepository

/**
 * Takes the files picked in the chat's input box: reads their name and type and hands them to
 * the attachment repository, which uploads them.
 */
class AttachmentHandler(
    val context: Context,
    val errorViewModel: ErrorViewModel,
    val attachmentRepository: AttachmentRepository,
    val mimeTypeGuesser: Any,
) {
    fun displayName(uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return uri.lastPathSegment
    }

    fun mimeType(uri: Uri): String? = context.contentResolver.getType(uri)
}
