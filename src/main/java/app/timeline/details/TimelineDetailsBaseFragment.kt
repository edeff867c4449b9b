/*
 * Base class for timeline detail fragments. onAttach takes the host activity as the mark-as-read
 * and author-click listener, and onCreate builds the attachment adapter, layout manager and
 * spacing decoration. It handles the more-options actions (share, hide, delete, open), link taps
 * and comment resends. Comment state updates are observed from onResume and forwarded to the
 * activity. Subclasses extend bindTimelineItem and must call super so the click listeners are set.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.BaseFragment
import app.deeplink.routeUrl
import app.errors.ErrorViewModel
import app.format.dpToPx
import app.image.ImageLoader
import links.LinkMessageClickedHandler
import model.CommentMeta
import app.options.MoreOptionItem
import app.settings.AppPreferences
import timeline.AuthorClickListener
import timeline.MarkAsReadListener
import timeline.MoreOptionsActionListener
import decoration.SpacingItemDecoration
import app.util.shareLink
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import com.quaranix.miko.engage.android.R
import io.noties.markwon.Markwon
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class TimelineDetailsBaseFragment(@LayoutRes resId: Int) : BaseFragment(resId), LinkMessageClickedHandler,
    MoreOptionsActionListener, AuthorClickListener {

    /**
     * Scoped to this fragment by viewModels(), so each fragment instance gets its own view model.
     */
    val viewModel: TimelineDetailsViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var markwon: Markwon

    @Inject
    lateinit var errorHandler: ErrorViewModel

    lateinit var messageSendListener: AuthorClickListener
    lateinit var layoutManager: NonScrollingLinearLayoutManager
    lateinit var itemDecoration: RecyclerView.ItemDecoration
    lateinit var timelineListener: MarkAsReadListener
    lateinit var timelineAdapter: TimelineAttachmentAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is a TimelineDetailsActivity, so these
        // fragments can only attach to that activity.
        context as TimelineDetailsActivity
        // The host must also implement MarkAsReadListener and AuthorClickListener, or these casts
        // throw.
        timelineListener = context as MarkAsReadListener
        messageSendListener = context as AuthorClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment acts as the link handler, so link taps in attachments reach openUrl.
        timelineAdapter = TimelineAttachmentAdapter(
            imageLoader = imageLoader,
            linkMessageClickedHandler = this,
        )
        layoutManager = NonScrollingLinearLayoutManager(requireActivity())
        // The 4 dp spacing is converted to pixels for the current screen density.
        itemDecoration =
            SpacingItemDecoration(dpToPx(4), 0, true)
    }

    override fun onStart() {
        super.onStart()
        // removeObservers with this owner drops every observer the fragment registered, so a
        // stop/start cycle clears the one added by the previous onResume.
        viewModel.commentsStateUpdates.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Each update is forwarded to the host activity.
        viewModel.commentsStateUpdates.observe(this) { updates ->
            timelineListener.updateCommentItemState(updates)
        }
    }

    override fun onShareLinkOption(moreOptionItem: MoreOptionItem) {
        val model = viewModel
        val context = requireContext()
        val timelineItemId = moreOptionItem.itemId
        // The shared link is the preference host, then /timeline/item/, then the item id.
        shareLink(context, "https://${model.preferences.host}/timeline/item/$timelineItemId")
    }

    override fun onMoreOptionHide(moreOptionItem: MoreOptionItem) {
        // Hiding navigates to the item with the hidden flag; no data is changed here.
        navigator.openTimelineItem(moreOptionItem.itemId, hidden = true)
    }

    override fun onMoreOptionDelete(moreOptionItem: MoreOptionItem) {
        val model = viewModel
        val timelineItemId = moreOptionItem.itemId
        // The delete runs as a suspend block started by the view model's launch.
        model.launch(block = DeleteTimelineItemCoroutine(model, timelineItemId))
    }

    override fun onMoreOptionOpen(moreOptionItem: MoreOptionItem) {
        navigator.openTimelineItem(moreOptionItem.itemId, true)
    }

    open fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        // The listeners are set only when timeline data is present; views missing from the layout
        // are skipped by the safe calls.
        timelineItem.timeline?.let {
            view?.findViewById<TextView>(R.id.markAsReadTextView)?.setOnClickListener {
                // Marks the item that was bound, as captured here, not any item bound later.
                viewModel.markTimelineAsRead(timelineItem)
            }
            view?.findViewById<ImageView>(R.id.avatar_view_image)?.setOnClickListener {
                timelineListener.authorClicked(timelineItem)
            }
        }
    }

    override fun retrySend(sender: CommentMeta) {
        try {
            navigator.resendComment(sender)
        } catch (e: Exception) {
            // Any resend failure resets the observers first, so repeated failures leave one
            // observer that shows each no-permission subtitle in a retry snack.
            viewModel.noPermissionSubtitle.removeObservers(viewLifecycleOwner)
            viewModel.noPermissionSubtitle.observe(viewLifecycleOwner) {
                showRetrySnack(0, it)
            }
        }
    }

    override fun openUrl(url: String) {
        try {
            activityNavigator.routeUrl(url)
        } catch (e: Exception) {
            // Routing failures go to the shared error handler instead of propagating.
            errorHandler.handleError(e)
        }
    }

}
