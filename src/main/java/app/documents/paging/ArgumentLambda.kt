package app.documents.paging

import android.app.Activity

/**
 * Reads one argument of the documents app from [activity]'s intent: [kind] 0 the root folder's
 * id, 1 the folder's name, any other kind the sender's id. Absent arguments read as null.
 */
class ArgumentLambda(
    private val activity: Activity,
    @JvmField val kind: Int,
) : () -> String? {
    override fun invoke(): String? =
        when (kind) {
            0 -> activity.intent.getStringExtra("rootFolderId")
            1 -> activity.intent.getStringExtra("documentAppFolderName")
            else -> activity.intent.getStringExtra("senderId")
        }
}
