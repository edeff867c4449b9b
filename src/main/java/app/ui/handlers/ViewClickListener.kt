/*
 * Handles clicks for many screens with one listener class, where the target object and an integer
 * action code, both fixed at construction, decide which cast and call onClick makes. A listener
 * built with formViews ignores the action code and sends every click to the group name create
 * button handler. Each branch casts target to the type that code expects, so a mismatched pair
 * throws ClassCastException only when the view is clicked. Any code outside 0 to 28 falls through
 * to the biometric-blocked branch.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.chat.ui.ViewAnimations
import app.databinding.CommentsBinding
import app.databinding.CreateTimelineItemBase
import app.dialog.DialogFragmentSub
import app.documents.paging.AppFragment
import app.feeds.ActionFragment
import app.info.ExpandState
import app.info.InfoFragment
import likes.ProgressDialogFragment
import viewer.ViewerFragment
import app.ralroto.SettingsFragment
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.launch
import cybetor.CybeTorFragment
import globalsearch.SearchFragment
import onboarding.ChangePasswordFragment
import onboarding.DomainInputFragment
import timeline.DetailFragment
import timeline.ListFragment
import timeline.TimelineFragment

/**
 * target is typed Any and cast inside each branch, which lets one class serve every screen without
 * a separate listener per type.
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {

    /** The views of a form whose button this listens to; [action] then names the button. */
    var formViews: Any? = null
        /**
         * Only the secondary constructor sets it, so a listener either takes the form path from
         * creation or never does.
         */
        private set

    /**
     * The action value is still stored here, but onClick never reads it for listeners built this
     * way.
     */
    constructor(target: Any, action: Int, formViews: Any) : this(target, action) {
        this.formViews = formViews
    }

    /** The create button of the group name form: the group is created once. */
    private fun onFormButtonClick(view: View) {
        val activity = target as GroupNameActivity
        // isCreating stops repeated taps from starting a second creation while one is running, and
        // a click on a disabled button is ignored.
        if (!activity.isCreating && view.isEnabled) {
            activity.createGroupChannel2()
        }
    }

    override fun onClick(view: View) {
        if (formViews != null) {
            onFormButtonClick(view)
            return
        }
        when (action) {
            0 -> ((target as OtherAppsActivity)).onBackPressed()
            1 -> ((target as DocumentsAppActivity)).onBackPressed()
            2 -> ((target as AppFragment)).requireActivity().onBackPressed()
            3 -> ((target as SettingsFragment)).dismiss()
            4 -> ((target as InfoFragment)).closeInfo()
            5 -> ((target as ExpandableImageButtonLayout)).setState(ExpandState.COLLAPSED)
            6 -> ((target as ChannelAttachmentsActivity)).onBackPressed()
            7 -> ((target as SubCommentActivity)).onBackPressed()
            8 -> ((target as EnforceAppUpdateActivity)).navigator.openUpdate()
            9 -> ((target as CommunityDetailsActivity)).onBackPressed()
            10 -> ((target as DialogFragmentSub)).dismiss()
            11 -> ((target as GroupNameActivity)).finishWithGroupName()
            12 -> {
                val navigator = (target as FeedbackCultureCardsActivity).navigator
                val intent = Intent(navigator.context, HomeActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and finishes
                // the activities above it instead of stacking a new one; the extra asks it to
                // select tab 1.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("key_tab_to_select", 1)
                navigator.startActivity(intent)
            }
            13 -> ((target as FileDetailsActivity)).finish()
            14 -> {
                val fragment = target as SearchFragment
                fragment.setupSearch()
                fragment.searchMenuItem?.expandActionView()
            }
            15 -> {
                val binding = target as CommentsBinding
                // The scroll is skipped when the adapter is missing or has no items, since
                // position 0 would not exist; the overlay fades out over 160 ms either way.
                if ((binding.recyclerView.adapter?.itemCount ?: 0) > 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
                ViewAnimations.fadeOut(binding.scrollToBottomOverlay, 160L)
            }
            16 -> {
                val fragment = target as ActionFragment
                // The fragment's own listener receives the same clicked view first, and only then
                // is the fragment dismissed.
                fragment.actionClickListener.onClick(view)
                fragment.dismiss()
            }
            17 -> ((target as NotificationsActivity)).onBackPressed()
            18 -> {
                val fragment = target as DetailFragment
                val item = fragment.item
                // Nothing opens when the fragment has no item, and the listener must be a
                // TimelineFragment or the cast throws.
                if (item != null) {
                    (fragment.listener as TimelineFragment).openItem(item)
                }
            }
            19 -> {
                val fragment = target as ListFragment
                val item = fragment.item
                if (item != null) {
                    (fragment.listener as TimelineFragment).openItem(item)
                }
            }
            20 -> {
                val binding = target as CreateTimelineItemBase
                val postText = binding.postText
                // Moves the cursor to the end of the post text, or to 0 when the text is null,
                // before the keyboard is shown.
                postText.setSelection(postText.text?.length ?: 0)
                ViewAnimations.showKeyboard(binding.postText)
            }
            21 -> ((target as ReportItemActivity)).onBackPressed()
            // The dismiss call is skipped when the fragment currently has no dialog.
            22 -> ((target as ProgressDialogFragment)).dialog?.dismiss()
            23 -> ((target as ChangePasswordFragment)).requireActivity().onBackPressed()
            24 -> ((target as DomainInputFragment)).requireActivity().onBackPressed()
            25 -> {
                val activity = (target as CybeTorFragment).subscriptionListener
                // A missing page value or data falls back to Page.empty, so the check still runs;
                // subscribe is started in a coroutine only when the page is not subscribed.
                val page = activity.viewModel.page.value?.data ?: Page.empty
                if (!page.isSubscribed) {
                    val viewModel = activity.viewModel
                    viewModel.launch { viewModel.subscribe() }
                }
            }
            26 -> ((target as PhotoDetailActivity)).onBackPressed()
            27 -> {
                val activity = (target as ViewerFragment).owner as PhotoDetailActivity
                // Toggles between VISIBLE and INVISIBLE, so the overlay keeps its layout space
                // while hidden; an overlay that is GONE becomes VISIBLE.
                activity.binding.overlay.visibility =
                    if (activity.binding.overlay.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
            28 -> ((target as LanguageActivity)).onBackPressed()
            else -> {
                val activity = target as BiometricBlockedActivity
                if (activity.viewModel.mode == 2) {
                    activity.finishAffinity()
                } else {
                    activity.mainRouter.route()
                    activity.finish()
                }
            }
        }
    }
}
