package postcreation

import com.quaranix.messenger.android.io.model.LinkPreviewResponse

/**
 * Receives what the user does with the link previews of a post being written.
 */
interface LinkPreviewListener {
    /** The user removed [linkPreview] from the post. */
    fun onLinkPreviewRemoved(linkPreview: LinkPreviewResponse)

    /** The user picked the link [url] for the post. */
    fun onUrlSelected(url: String)
}
