package com.quaranix.messenger.android.feature.channel

import android.content.Context
import app.channel.AvatarClickListener
import app.chat.ui.AttachmentBubbleView
import chat.GifPreviewLoader
import chat.OnClickTimelineItemAuthorListener
import images.ImageLoader

/**
 * What an attachment row needs from its screen: the reaction to a tap on the author's avatar and
 * the loader that plays GIFs. It builds the bubble view of the row.
 */
class AttachmentMessageCallbacks(
    val onAvatarClicked: OnClickTimelineItemAuthorListener,
    val gifPreviewLoader: GifPreviewLoader,
    val context: Context,
    val imageLoader: ImageLoader
) {
    fun createView(): AttachmentBubbleView = AttachmentBubbleView(
        context,
        AvatarClickListener { authorId -> onAvatarClicked.onAuthorClicked(authorId) },
        { attachment, preview -> gifPreviewLoader.loadGif(attachment, preview) },
        imageLoader
    )
}
