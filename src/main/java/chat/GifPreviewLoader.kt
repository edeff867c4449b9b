package chat

import android.graphics.drawable.Drawable
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * Starts the animation of a GIF attachment in place of its still [preview].
 */
fun interface GifPreviewLoader {
    fun loadGif(attachment: Attachment, preview: Drawable?)
}
