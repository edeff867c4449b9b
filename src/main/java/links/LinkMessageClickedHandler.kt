package links

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse

/**
 * Receives taps on links inside posts, comments and messages.
 */
interface LinkMessageClickedHandler {
    fun openUrl(url: String) {}

    /** A link was tapped: its page opens. */
    fun onLinkClicked(url: String) = openUrl(url)

    /** The card of a link preview was tapped: its page opens. */
    fun onLinkPreviewClicked(preview: LinkPreviewResponse) = openUrl(preview.url)

    /** The card of a video preview was tapped: the page of the video opens. */
    fun onVideoPreviewClicked(preview: VideoPreviewResponse) = openUrl(preview.url)
}
