/*
 * Opens the image through the content resolver and asks the bitmap decoder only for its bounds,
 * giving width then height.
 */
package app.images

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Reads picked images: their pixel size, without decoding them.
 */
class ImageHelper(private val context: Context) {
    fun imageSize(uri: Uri): Pair<Int, Int>? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        // Zero or negative sizes mean the bounds could not be read, for example when the stream
        // did not open, so the result is null.
        return if (options.outWidth > 0 && options.outHeight > 0) options.outWidth to options.outHeight else null
    }
}
