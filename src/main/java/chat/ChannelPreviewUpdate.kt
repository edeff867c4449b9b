package chat

import androidx.lifecycle.Observer
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import widget.PreviewStatus

/**
 * Follows the preview of the attachment bound to [holder]. The preview manager reports a state
 * code and the time the preview was found made: a time above 0 means the preview is ready and is
 * loaded into the bubble, code [FAILED] means it could not be made.
 */
internal class ChannelPreviewUpdate(
    private val holder: AttachmentWithPreviewMessageViewHolder
) : Observer<Pair<Int, Long>> {

    override fun onChanged(value: Pair<Int, Long>) {
        val (state, readyAt) = value
        when {
            state == FAILED -> holder.showPreviewStatus(PreviewStatus.FAILED)
            readyAt > 0L -> holder.loadPreview()
            else -> holder.showPreviewStatus(PreviewStatus.PROCESSING)
        }
    }

    companion object {
        const val FAILED = 2
    }
}
