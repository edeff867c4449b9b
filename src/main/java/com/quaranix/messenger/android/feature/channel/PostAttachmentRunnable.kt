package com.quaranix.messenger.android.feature.channel

import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * Loads the image of [attachment] into the holder's bubble once the bubble is laid out, so the
 * image is requested at the bubble's real size.
 */
internal class PostAttachmentRunnable(
    private val holder: AttachmentWithPreviewMessageViewHolder,
    private val attachment: Attachment
) : Runnable {
    override fun run() {
        // The holder may have been bound to another row in the meantime.
        if (holder.message?.attachment == attachment) {
            holder.loadPreview()
        }
    }
}
