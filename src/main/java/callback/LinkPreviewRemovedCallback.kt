package callback

import com.quaranix.messenger.android.io.model.LinkPreviewResponse

/**
 * The remove button of a link preview was tapped.
 */
fun interface LinkPreviewRemovedCallback {
    fun onLinkPreviewRemoved(linkPreview: LinkPreviewResponse)

    fun onRemoved(linkPreview: LinkPreviewResponse) = onLinkPreviewRemoved(linkPreview)
}
