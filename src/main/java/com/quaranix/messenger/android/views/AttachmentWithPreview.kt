/*
 * A vertical LinearLayout that inflates the attachment preview layout into itself and shows a
 * conversation's message preview image with rounded corners. Callers set the manager, lifecycle
 * owner and open-image handler properties after construction, and reading any lateinit one before
 * it is set throws, then call loadPreview with a conversation id and an ImageLoader.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import imaging.ImageTransforms as SyncTaskBase
import app.ui.handlers.FileSharingManager
import viewer.OpenImageHandler
import pc.ImageLoader
import app.main.ViewUtils
import app.databinding.AttachmentPreviewImageBinding
import com.bumptech.glide.request.RequestOptions
import transfer.FileTransferManager
import app.sync.PreviewManager

class AttachmentWithPreview(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    init {
        orientation = VERTICAL
    }

    /**
     * Inflating with attach set to true adds the inflated layout as a child of this view, so no
     * separate addView call is needed.
     */
    val binding: AttachmentPreviewImageBinding =
        AttachmentPreviewImageBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var previewManagerAttachment: PreviewManager
    var fileSharingManagerAttachment: FileSharingManager? = null
    var fileTransferManagerAttachment: FileTransferManager? = null
    lateinit var lifecycleOwnerAttachment: LifecycleOwner
    lateinit var mOpenImageHandler: OpenImageHandler

    fun loadPreview(conversationId: String, imageLoader: ImageLoader) {
        // The 14 dp radius is converted to pixels for the current screen density, so the corner
        // rounding looks the same size on every display.
        val cornerTransformation = SyncTaskBase.roundedCorners(ViewUtils.dpToPx(14))
        imageLoader
            .forMessagePreviewImage(conversationId, "L")
            .apply(RequestOptions().transform(cornerTransformation))
            .dontAnimate()
            .into(binding.previewImage)
    }
}
