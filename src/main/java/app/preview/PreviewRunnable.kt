package app.preview

import android.graphics.drawable.Drawable
import app.chat.ui.AttachmentBubbleView

/**
 * Shows [drawable] in the attachment image of [view] on the main thread. [kind] names the caller's
 * posted action; every kind shows the drawable.
 */
class PreviewRunnable(
    private val view: AttachmentBubbleView,
    private val kind: Int,
    private val drawable: Drawable?
) : Runnable {
    override fun run() {
        view.attachmentImage.setImageDrawable(drawable)
    }
}
