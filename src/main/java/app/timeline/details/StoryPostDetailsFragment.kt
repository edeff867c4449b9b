/*
 * Shows a story post's details. bindTimelineItem first runs the base class wiring, then reveals
 * the story header and post body, toggles the attachment and source views, and renders the post
 * content in a Compose view. It also subscribes to the view model's toast messages and refresh
 * state. Downloads from the download button and from onResult both go through the navigator, with
 * a MIME type guessed from the url. onCreateView must run before any binding call, because every
 * view is reached through binding.
 */
package app.timeline.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.content.ImageUrlConfig
import app.databinding.FragmentTimelineItemBinding
import app.feeds.ResultCallback
import app.sync.MimeTypeGuesser
import timeline.PostActionListener
import app.util.toVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoryPostDetailsFragment : TimelineDetailFragment(), PostActionListener, ResultCallback {
    companion object {
        /**
         * Passed as the first argument to showRetrySnack when a toast message arrives.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTimelineItemBinding

    @Inject
    lateinit var downloadHelper: ImageUrlConfig

    @Inject
    lateinit var mimeTypeGuesser: MimeTypeGuesser

    /** Loads the images of the story post's content. */
    @Inject
    lateinit var coilImageLoader: coil.ImageLoader

    /** The story media of the post's content. */
    @Inject
    lateinit var storyRepository: app.repository.MediaRepository

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)
        when (val data = timelineItem.timeline) {
            // With no timeline data the views keep their layout defaults, but the observers below
            // are still registered.
            null -> {
            // no-op
        }

            else -> {
                binding.content.postBody.visibility = View.VISIBLE
                // Anchors the top of the post body to the bottom of the story header, so the body
                // sits below the now visible header.
                val params = binding.content.postBody.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = binding.content.storyHeader.id
                binding.content.storyHeader.apply {
                    visibility = View.VISIBLE
                    // The fragment passes itself for both callback arguments, since it implements
                    // PostActionListener and ResultCallback.
                    bind(data.post, this@StoryPostDetailsFragment, this@StoryPostDetailsFragment)
                }
                // When timelineData or hasAttachments is null, the attachment and source views
                // keep their current visibility and updateSourceVisibility is not called.
                data.post.timelineData?.hasAttachments?.let { hasAttachments ->
                    binding.content.attachmentsLabel.visibility = hasAttachments.toVisibility()
                    binding.content.attachmentsList.visibility = hasAttachments.toVisibility()
                    // A null fileUrl is passed as an empty string, which hides the download controls.
                    updateSourceVisibility(data.post.fileUrl ?: "", data.post.externalMediaFile)
                }
                binding.content.composeContent.apply {
                    // Disposes the composition when the view tree's lifecycle is destroyed, so the
                    // content follows the fragment's view rather than the fragment.
                    setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        ContentComposable(
                            postData = data.post,
                            postId = timelineItem,
                            listener = this@StoryPostDetailsFragment
                        )
                    }
                }
            }
        }
        // Both observers use the fragment, not its view, as owner, so they stay active until the
        // fragment itself is destroyed.
        viewModel.toastMessage.observe(this) { message ->
            showRetrySnack(DEFAULT_STATE, message)
        }
        viewModel.isRefreshing.observe(this) { isRefreshing ->
            if (isRefreshing) binding.content.progressIndicator.show() else binding.content.progressIndicator.hide()
        }
    }

    /**
     * External media shows the external icon and label and hides the download controls. Otherwise
     * the reverse (download controls only for a non-empty url), and the button downloads url with
     * a MIME type guessed from url.
     */
    fun updateSourceVisibility(url: String, externalMediaFile: Boolean) {
        // External media takes precedence: the url is ignored and no click listener is set in that
        // case.
        when {
            externalMediaFile -> {
                binding.content.externalFileIcon.visibility = View.VISIBLE
                binding.content.externalFileLabel.visibility = View.VISIBLE

                binding.content.downloadLabel.visibility = View.GONE
                binding.content.downloadButton.visibility = View.GONE
            }
            else -> {
                binding.content.externalFileLabel.visibility = View.GONE
                binding.content.externalFileIcon.visibility = View.GONE

                // For example, an empty url hides both the label and the button, while any
                // non-empty url shows them.
                binding.content.downloadLabel.visibility = url.isNotEmpty().toVisibility()
                binding.content.downloadButton.apply {
                    visibility = url.isNotEmpty().toVisibility()
                    // The listener captures the url passed to this call and replaces any listener
                    // set by an earlier call.
                    setOnClickListener { navigator.downloadFile(url, mimeTypeGuesser.guess(url)) }
                }
            }
        }
    }

    /**
     * Inflated without attaching to the container, since the fragment attaches the returned root
     * itself; binding is stored before it is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTimelineItemBinding.inflate(inflater, container, false).also { binding = it }
            .apply {
                // Binding expressions then observe data only while the fragment's view exists.
                lifecycleOwner = viewLifecycleOwner
            }.root

    /**
     * Tapping a post reloads that post through the view model.
     */
    override fun onPostTapped(postId: String) =
        viewModel.refreshPost(postId)

    /**
     * The supplied mimeType is not used; the type is guessed again from the url.
     */
    override fun onResult(downloadUrl: String, mimeType: String?) {
        navigator.downloadFile(downloadUrl, mimeTypeGuesser.guess(downloadUrl))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.storyDetailsTitle.observe(viewLifecycleOwner) {
        }
    }

    /**
     * The user confirmed the report of the story post; [confirmed] false is a cancel. The report screen asks for
     * the reason, [reason] starts it.
     */
    fun onReportConfirmed(reason: String, confirmed: Boolean) {
        // A cancel returns without navigating.
        if (!confirmed) return
        // Reopens the current timeline item with the report screen requested.
        navigator.openPostById(viewModel.timelineItemId, showReportPost = true)
    }
}
