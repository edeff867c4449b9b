/*
 * Shows one attachment as an image inside a chat bubble, inflating its layout into the inherited
 * messageBubble. Setting attachment hides the failure hint and sizes the image from the
 * attachment's aspect ratio. Setting previewStatus switches between a spinning progress bar over a
 * placeholder, a finished state, and a failed state whose hint depends on a local file. Setting
 * preview stores the drawable at once but applies it later through the view's message queue.
 * createBubbleShape turns the bubble background's corner radii into image transformations.
 */
package app.chat.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import app.channel.AvatarClickListener
import app.channel.GifPreviewClickListener
import app.corners.CornerTransformation
import app.databinding.ViewAttachmentBubbleBinding
import images.ImageLoader
import app.imaging.CenterCropTransformation
import app.main.Dimens
import app.preview.PreviewRunnable
import app.transfer.FileTransferStatus
import app.transform.Transformation
import app.transform.TransformationList
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentInfoView
import com.quaranix.miko.engage.android.R
import com.google.android.material.textview.MaterialTextView
import widget.PreviewStatus

class AttachmentBubbleView(
    context: Context,
    onAvatarClicked: AvatarClickListener,
    onGifPreviewClicked: GifPreviewClickListener,
    imageLoader: ImageLoader
) : MessageBubbleView(context, null, onAvatarClicked, {}, imageLoader) {

    private val onGifPreviewClicked: (Attachment, Drawable?) -> Unit = onGifPreviewClicked

    // Because attachToParent is true, the inflated layout is added to messageBubble at once, so
    // messageBubble must already exist when this initializer runs.
    private val binding: ViewAttachmentBubbleBinding =
        ViewAttachmentBubbleBinding.inflate(LayoutInflater.from(context), messageBubble, true)

    var attachmentImage: ImageView = binding.attachmentImage
    var gifPlayButton: View = binding.gifPlayButton

    private val previewFailedHint: MaterialTextView = binding.previewFailedHint
    private val previewProgress: ProgressBar = binding.previewProgress
    var attachmentInfo: AttachmentInfoView = binding.attachmentInfo

    var previewStatus: PreviewStatus = PreviewStatus.PROCESSING
        set(value) {
            field = value
            when (value) {
                PreviewStatus.PROCESSING -> {
                    previewFailedHint.visibility = View.GONE

                    // Builds a fresh placeholder from the current alignment and grouping and
                    // assigns it through the preview setter, so it is posted too.
                    preview = placeHolder

                    previewProgress.visibility = View.VISIBLE
                    // Transient state is set while the spinner animates, and READY and FAILED
                    // clear it again.
                    previewProgress.setHasTransientState(true)

                    val animation = RotateAnimation(
                        0.0f, 360.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 1000
                        repeatCount = Animation.INFINITE
                    }

                    previewProgress.startAnimation(animation)
                }
                PreviewStatus.READY -> {
                    previewFailedHint.visibility = View.GONE
                    previewProgress.setHasTransientState(false)
                    previewProgress.visibility = View.GONE
                    previewProgress.clearAnimation()
                }
                PreviewStatus.FAILED -> {
                    // The hint is shown only when no local file exists; READY and FAILED leave the
                    // current preview drawable in place.
                    if (attachment.hasLocalFile().not()) {
                        previewFailedHint.visibility = View.VISIBLE
                    }
                    previewProgress.setHasTransientState(false)
                    previewProgress.visibility = View.GONE
                    previewProgress.clearAnimation()
                }
            }
        }

    var preview: Drawable? = null
        set(value) {
            // The field is assigned right after posting, so reading preview returns the new
            // drawable before the posted runnable has run.
            post(PreviewRunnable(this, 8, value))
            field = value
        }

    var fileTransferStatus: FileTransferStatus =
        FileTransferStatus.Idle
        set(value) {
            binding.attachmentInfo.setFileTransferStatus(value)
            field = value
        }

    var attachment: Attachment = Attachment.EMPTY_ATTACHMENT
        set(value) {
            previewFailedHint.visibility = View.GONE
            attachmentInfo.attachment = value
            if (value.imageWidth != null && value.imageHeight != null) {
                // The height follows the aspect ratio at 70% of screen width. On a 1080 px screen,
                // a 1000x500 image gives 756 / 2.0 = 378 px, which is then kept within
                // Dimens.dp(48)..Dimens.dp(480). A zero height gives an infinite ratio and a
                // height of 0, so the lower bound applies.
                val desiredWidth = context.resources.displayMetrics.widthPixels * 0.7
                val originalWidth = value.imageWidth!!
                val originalHeight = value.imageHeight!!
                val ratio = originalWidth / originalHeight.toFloat()
                val desiredHeight = desiredWidth / ratio
                binding.attachmentImage.layoutParams.height =
                    desiredHeight.toInt().coerceIn(Dimens.dp(48), Dimens.dp(480))
            } else {
                binding.attachmentImage.layoutParams.height = Dimens.dp(230)
            }
            field = value
        }

    // Computed on every read, so each access builds a new drawable.
    val placeHolder: RoundedGradientDrawable
        get() = BubbleUtils.createPlaceHolder(
            this,
            alignment,
            firstInGroup,
            lastInGroup,
            R.color.n50,
            isPlaceholder = true
        )

    fun createBubbleShape(needsBottomRounders: Boolean): TransformationList {
        // The bubble background must be a RoundedGradientDrawable, or the cast throws.
        val (topStart: Float, topEnd: Float) = (messageBubble.background as RoundedGradientDrawable).let { drawable ->
            Pair<Float, Float>(drawable.topStart, drawable.topEnd)
        }
        // Centre-crop comes first, then the top corners; the bottom corners are added only when
        // needsBottomRounders is true.
        return TransformationList(mutableListOf<Transformation>().apply {
            add(CenterCropTransformation())
            add(CornerTransformation(topStart.toInt(), 0, 2))
            add(CornerTransformation(topEnd.toInt(), 0, 3))
            if (needsBottomRounders) {
                val (bottomStart: Float, bottomEnd: Float) = (messageBubble.background as RoundedGradientDrawable).let { drawable ->
                    Pair<Float, Float>(drawable.bottomStart, drawable.bottomEnd)
                }
                add(CornerTransformation(bottomStart.toInt(), 0, 4))
                add(CornerTransformation(bottomEnd.toInt(), 0, 5))
            }
        })
    }

    init {
        gifPlayButton.setOnClickListener {
            // Reads attachment and preview at click time, not when the listener was set.
            onGifPreviewClicked(attachment, preview)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
