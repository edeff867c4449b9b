/*
 * Draws the source bitmap as a rounded rectangle, inset by the margin, into a pooled bitmap of the
 * source's size, then squares the corners that should stay sharp. The disk cache key, equals and
 * hashCode all depend on radius, margin and corner type, so Glide keeps the output of each
 * combination apart.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds the corners of an image by [radius] pixels, inset by [margin] pixels on every side. [cornerType] picks the
 * corners: [TOP], [BOTTOM], [LEFT], [RIGHT] or [ALL].
 */
class RoundedCornerTransform(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: Int = ALL,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The shader paints source pixels at their own coordinates, so the inset clips the
            // image instead of scaling it.
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(result)
        // For a 200 by 100 image with margin 10, the rectangle runs from 10,10 to 190,90.
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val left = margin.toFloat()
        val top = margin.toFloat()
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(left, top, right, bottom), r, r, paint)
        // Corners that stay square are painted over with plain rectangles.
        when (cornerType) {
            // With radius 16 on that image, TOP repaints the band from 74 to 90 across the width,
            // squaring both bottom corners; ALL, or any other value, draws nothing here.
            TOP -> canvas.drawRect(RectF(left, bottom - r, right, bottom), paint)
            BOTTOM -> canvas.drawRect(RectF(left, top, right, top + r), paint)
            LEFT -> canvas.drawRect(RectF(right - r, top, right, bottom), paint)
            RIGHT -> canvas.drawRect(RectF(left, top, left + r, bottom), paint)
        }
        canvas.setBitmap(null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Twelve bytes hold the three ints, so any change of setting changes the key.
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(margin).putInt(cornerType).array())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornerTransform && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + cornerType

    companion object {
        const val TOP = 1
        const val BOTTOM = 2
        const val LEFT = 3
        const val RIGHT = 4
        const val ALL = 8
        private const val ID = "imaging.RoundedCornerTransform"
    }
}
