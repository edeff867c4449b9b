package core

import android.content.Context
import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import model.CommentMeta

/**
 * Opens the comment threads of a screen's items and takes the user back to the comments that could not be sent.
 */
class CommentSender(@JvmField val navigator: ActivityNavigator) {

    /** Opens the sender of a comment that could not be sent, where the comment is written again. */
    fun submit(sender: CommentMeta) = navigator.resendComment(sender)
}

/** Opens the replies to the comment [commentId]; [isStory] for the comments of a story, [fromDetails] from a detail screen. */
fun CommentSender.openSubCommentsView(commentId: String?, isStory: Boolean, fromDetails: Boolean) =
    navigator.openSubComments(commentId, isStory, fromDetails)

/** Opens the screen the in-app link [url] names, from this context. */
fun Context.route(url: String) = DeepLinkRouter.route(this, url)
