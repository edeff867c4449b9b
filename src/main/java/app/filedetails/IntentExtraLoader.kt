/*
 * When invoked, reads one extra from the activity's intent: the file key when which is 0,
 * otherwise the hide-download flag.
 */
package app.filedetails

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity

class IntentExtraLoader(
    val file: FileDetailsActivity,
    val which: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (which) {
            // If the extras are null, casting null to a non-null type throws.
            0 -> file.intent.extras?.getSerializable("file") as FileKey
            else -> file.intent.extras?.getBoolean("hideDownloadButton") as Boolean
        }
    }
}
