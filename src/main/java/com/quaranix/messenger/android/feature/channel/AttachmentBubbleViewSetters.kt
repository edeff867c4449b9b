package com.quaranix.messenger.android.feature.channel

import app.chat.ui.AttachmentBubbleView
import com.quaranix.messenger.android.io.persistence.data.Attachment
import widget.PreviewStatus

/** Binds [attachment] to the bubble. */
fun AttachmentBubbleView.setAttachment(attachment: Attachment) {
    this.attachment = attachment
}

/** Shows [status] in the preview area of the bubble. */
fun AttachmentBubbleView.setPreviewStatus(status: PreviewStatus) {
    previewStatus = status
}
