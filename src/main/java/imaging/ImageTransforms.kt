package imaging

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The image transformations the app's lists draw with.
 */
object ImageTransforms {

    /** Rounds the corners of an image by [radius] pixels. */
    @JvmStatic
    fun roundedCorners(radius: Int): Transformation<Bitmap> = RoundedCorners(radius)
}
