package imaging

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the image of an attachment preview from the image loader and hands it on; cleared
 * targets report null, so the receiver can fall back to its placeholder.
 */
class ImageTarget(
    private val onImage: (Drawable?) -> Unit,
    private val onFailed: () -> Unit
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onImage(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        onImage(placeholder)
    }
}
