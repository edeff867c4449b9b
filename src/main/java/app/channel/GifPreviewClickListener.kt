package app.channel

import android.graphics.drawable.Drawable
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * Called when the play button on a GIF attachment is tapped, with the attachment and the still
 * preview shown so far (null while it is still loading).
 */
typealias GifPreviewClickListener = (Attachment, Drawable?) -> Unit
