/*
 * Shares text or a file uri through the system chooser, started as a new task so any context, not
 * only an activity, can launch it.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Shares links and files with other apps.
 */
class ShareHelper(private val context: Context) {

    fun shareText(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun shareFile(uri: Uri, mimeType: String?) {
        // The read grant lets the receiver open the uri.
        val intent = Intent(Intent.ACTION_SEND).setType(mimeType ?: "*/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
