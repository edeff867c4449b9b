package attachment

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.errors.ErrorViewModel
import app.sync.AttachmentRepository
import app.ui.handlers.FileSharingManager

/**
 * Takes the files picked in the chat's input box: reads their name and type and hands them to
 * the attachment repository, which uploads them. It also opens and shares attachments, as the
 * lists that show them ask.
 */
class AttachmentHandler(
    val context: Context,
    val errorViewModel: ErrorViewModel,
    val attachmentRepository: AttachmentRepository,
    val mimeTypeGuesser: Any,
) : FileSharingManager(context) {
    fun displayName(uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return uri.lastPathSegment
    }

    fun mimeType(uri: Uri): String? = context.contentResolver.getType(uri)
}
