/*
 * Handles a click for one comment and one action code fixed when the listener is made. onClick
 * picks the handler by code: the host's item or delete listener, an interface the host fragment
 * must implement, or navigation to the comment. The codes are the companion constants from 0 to 6.
 * ACTION_DELETE, like any unlisted code, takes the else branch and deletes the comment by id.
 */
package app.feeds

import android.view.View
import com.quaranix.messenger.android.feature.home.news.OnDeleteComment
import com.quaranix.messenger.android.feature.home.news.OnToggleLikeComment
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.deeplink.ActivityNavigator
import app.ui.handlers.BaseFragment

class CommentActionListener(private val owner: CommentsHost, private val comment: CommentItem, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_CLICK -> owner.itemListener.onItemClicked(comment)
            ACTION_LONG_CLICK -> owner.itemListener.onItemLongClicked(comment)
            ACTION_EDIT -> {
                // The sheet gets a listener with ACTION_DELETE, so a click on it ends in
                // deleteComment through the else branch.
                ActionFragment(
                    CommentActionListener(owner, comment, ACTION_DELETE)
                ).show(owner.fragment.childFragmentManager, "EditCommentBottomSheetFragment")
            }
            // It navigates only when the host is a BaseFragment with a host activity; otherwise
            // the click does nothing.
            ACTION_ACTION_DETAILS-> (owner.fragment as? BaseFragment)
                ?.takeIf { fragment -> fragment.findHostActivity() != null }
                ?.let { ActivityNavigator.navigateToTarget(fragment = owner.fragment, targetType = TargetTypeEnum.COMMENT,
                    targetId = comment.comment.id)
                }
            ACTION_TOGGLE_LIKE -> (owner.fragment as OnToggleLikeComment).toggleLike(comment)
            ACTION_BLOG_ITEM_DELETED -> owner.deleteListener.onItemDeleted(comment)
            else -> (owner.fragment as OnDeleteComment).deleteComment(comment.comment.id)
        }
    }

    companion object {
        const val ACTION_CLICK = 0
        const val ACTION_LONG_CLICK = 1
        const val ACTION_EDIT = 2
        const val ACTION_ACTION_DETAILS = 3
        const val ACTION_TOGGLE_LIKE = 4
        const val ACTION_BLOG_ITEM_DELETED = 5
        const val ACTION_DELETE = 6
    }
}
