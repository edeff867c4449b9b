/*
 * Shows one file's details and its comments, with the comments fragment held in a bottom-sheet
 * container that can expand over the content. The file arrives as a FileKey in the ARG_FILE extra.
 * On a fresh start it is pushed into the ViewModel, whose details, likes and title streams the
 * activity observes. The comments fragment is looked up by id wherever it is needed, and every
 * lookup goes through safe calls except the one on back press.
 */
package com.quaranix.messenger.android.feature.fileDetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chat.ui.ViewAnimations
import model.CommentMeta
import app.filedetails.FileKey
import app.image.ImageLoader
import app.json.SessionStore
import timeline.AuthorClickListener
import app.listeners.MoreOptionListener
import app.moreoptions.FileEditArgs
import app.options.MoreOptionItem
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.databinding.ActivityFileDetailsBinding
import com.quaranix.messenger.android.databinding.ActivityFileDetailsViewContentBinding
import app.databinding.ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.miko.engage.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlin.reflect.KProperty

class FileDetailsActivity : BaseActivity(R.layout.activity_file_details), AuthorClickListener,
    MoreOptionListener {


    /**
     * Read lazily on first access. A missing extra makes requireNotNull throw at that point.
     */
    private val fileArgument: FileKey by lazy { requireNotNull(intent.getSerializableExtra("ARG_FILE") as FileKey?) }

    private val viewModel: FileDetailsViewModel by viewModels()

    val binding by viewBinding(ActivityFileDetailsBinding::bind)


    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)


    private val detailContentBinding by viewBinding(
        ActivityFileDetailsViewContentBinding::bind
    )

    private val showLikesFlag: Boolean by lazy { intent.getBooleanExtra("ARG_SHOW_LIKES", false) }


    @Inject
    lateinit var fileDetailsNavigator: ImageLoader

    @Inject
    lateinit var sharedPrefs: SessionStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, so recreating the activity after rotation does not open the
        // sub comments a second time.
        if (savedInstanceState == null && intent.getBooleanExtra("openSubComment", false)) {
            val subCommentId = intent.getStringExtra("mainCommentId")
            navigator.openSubComments(subCommentId, false, true)
        }
        toolbarBinding.apply {
            titleTextView.text = resources.getString(R.string.file_title)

            backButton.setOnClickListener {
                finish()
            }
        }

        val commentsFragment =
            supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
        val commentComponents = commentsFragment?.commentsBinding?.socialComponents
        // If no fragment is attached under that id, the safe calls make this step and the later
        // fragment steps no-ops.
        commentComponents?.setSubscribingSuppressed(true)

        with(detailContentBinding) {
            includedContent.commentsView.showLikes = showLikesFlag
        }

        // The ViewModel outlives configuration changes and keeps fileLiveData, so seeding it and
        // adding the comments source happen only without saved state. Doing it again would add a
        // second source to the mediator.
        if (savedInstanceState == null) {
            viewModel.fileLiveData.value = fileArgument

            if (fileArgument.id != null) {
                // asLiveData collects the check in the ViewModel's coroutine context, so the
                // collection belongs to the ViewModel and not to this activity instance.
                val commentsAllowed = viewModel.fileDetailsRepository
                    .checkCommentsAllowed(fileArgument.senderId)
                    .asLiveData(viewModel.viewModelScope.coroutineContext)
                viewModel.commentsVisibility.addSource(commentsAllowed) { isVisible ->
                    viewModel.commentsVisibility.value = isVisible
                }
            }

        }

        with(detailContentBinding) {
            viewModel.detailsLiveData.observe(this@FileDetailsActivity) {
                showDetails(this@FileDetailsActivity, it)
            }

            // The observer body is empty, but observing keeps the mediator active so its added
            // source is collected. The same holds for titleLiveData and likesCount further down,
            // whose upstream work runs only while they are observed.
            viewModel.commentsVisibility.observe(this@FileDetailsActivity) {
            }
        }

        // Without sub comments the container is hidden and no click is wired to expand the sheet.
        binding.container.visibility =
            if (viewModel.featureManager.isSubCommentsEnabled()) View.VISIBLE
            else View.GONE

        if (viewModel.featureManager.isSubCommentsEnabled()) {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
            val components = fragment?.commentsBinding
            components?.socialComponents?.setOnClickListener {
                BottomSheetBehavior.from(binding.container).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        val fragment =
            supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
        val commentsBinding = fragment?.commentsBinding

        commentsBinding?.socialComponents?.apply {

            // isLiked is read from the social components, which are the receiver of this apply
            // block.
            setOnLikeClickListener {
                viewModel.mixpanelManager.trackTappedTimelineLike(
                    isLiked = isLiked,
                    feedId = "",
                )
            }

            setOnLikeCountListener { likeCount ->
                if (likeCount != 0) viewModel.mixpanelManager.trackSeenTimelineLikes("")
            }

        }


        BottomSheetBehavior.from(binding.container).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Collapsing the sheet drops focus from the comment input and clears its text, so a
            // draft does not survive the collapse.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    commentsBinding?.inputComment?.clearFocus()
                    commentsBinding?.inputComment?.setText("")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })


        viewModel.titleLiveData.observe(this) {
        }
        viewModel.likesCount.observe(this) {
        }

    }

    override fun onSenderClicked(sender: CommentMeta) {
        navigator.openSenderProfile(sender)
    }

    override fun onMoreOptionEdit(moreOptionItem: MoreOptionItem) {
    }

    override fun onMoreOptionShare(moreOptionItem: MoreOptionItem) {
    }

    override fun onMoreOptionReport(moreOptionItem: MoreOptionItem) {
    }

    /**
     * Does nothing until the details have loaded with data. The edit screen receives the file's
     * id, sender id and name.
     */
    override fun onMoreOptionEditFile(moreOptionItem: MoreOptionItem) {
        viewModel.detailsLiveData.value?.data?.let {
            ViewAnimations.startWithAnimation(
                this@FileDetailsActivity,
                navigator.fileEditIntent(FileEditArgs(it.id, it.senderId, it.name))
            )
        }
    }

    override fun onBackPressed() {
        var behavior = BottomSheetBehavior.from(binding.container)

        // The sheet counts as open only when it is expanded and its height is MATCH_PARENT. For
        // example, an expanded sheet with a fixed height falls through to the else branch.
        var isClose = behavior.state == BottomSheetBehavior.STATE_EXPANDED
            && binding.container.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT

        if (isClose) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // The cast is non-nullable, so the comments fragment must be present here. Its comment
            // is submitted before the default back handling runs.
            var commentFragment =
                supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment

            commentFragment.submitComment()
            super.onBackPressed()
        }
    }

    companion object {
        /** The screen's delegated properties, as its posted runnables name them. */
        @JvmField
        val bindingProperties: Array<KProperty<Any?>> = arrayOf(FileDetailsActivity::binding)
    }
}
