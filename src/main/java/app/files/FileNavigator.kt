package app.files

import android.content.Intent
import app.deeplink.ActivityNavigator
import app.filedetails.FileKey
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity

/** Opens files on their details screen. */
object FileNavigator {

    /**
     * Opens [file] on its details screen; [openComments] opens the thread of the comment
     * [commentId] on top. [defaults] names the arguments left at their defaults by the caller.
     */
    @JvmStatic
    fun openFile(navigator: ActivityNavigator, file: FileKey, openComments: Boolean?, commentId: String?, defaults: Int) {
        navigator.startActivity(
            Intent(navigator.activity, FileDetailsActivity::class.java)
                .putExtra("ARG_FILE", file)
                .putExtra("openSubComment", openComments == true)
                .putExtra("mainCommentId", commentId),
        )
    }
}
