/*
 * A Glide bitmap transformation that paints the source through a shader onto a same-sized bitmap,
 * filling only a rounded rectangle inset by the margin. Equality, the hash and the disk cache key
 * are all built from the three constructor values, so Glide reuses a result only for identical
 * settings.
 */
package app.corners

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Rounds one corner of a bitmap with [radius] pixels, [margin] pixels in from the edge. [corner]
 * picks the corner: 2 top start, 3 top end, 4 bottom start, 5 bottom end; any other value rounds
 * all four. Start and end are the left and right side.
 */
class CornerTransformation(
    private val radius: Int,
    private val margin: Int,
    private val corner: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val r = radius.toFloat()
        // Radii are x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left. For example, corner 3 puts r in the second pair, the top-right.
        val radii = when (corner) {
            TOP_START -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, 0f, 0f)
            TOP_END -> floatArrayOf(0f, 0f, r, r, 0f, 0f, 0f, 0f)
            BOTTOM_END -> floatArrayOf(0f, 0f, 0f, 0f, r, r, 0f, 0f)
            BOTTOM_START -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, r, r)
            else -> floatArrayOf(r, r, r, r, r, r, r, r)
        }
        // With margin 4 on a 100x80 bitmap the rect is (4,4) to (96,76). Only this rect is
        // painted.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransformation && other.radius == radius && other.margin == margin && other.corner == corner

    /**
     * Radius 8, margin 2 and corner 3 add 80000 + 200 + 3 to the id's hash. Different settings can
     * still collide, and equals decides.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + corner

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Must change whenever equals would, or the disk cache could return a result drawn with
        // other settings.
        messageDigest.update("$ID$radius$margin$corner".toByteArray(Charset.forName("UTF-8")))
    }

    companion object {
        /**
         * A fixed string, not read from the class name, used in both the hash and the cache key.
         */
        private const val ID = "app.corners.CornerTransformation"
        const val TOP_START = 2
        const val TOP_END = 3
        const val BOTTOM_START = 4
        const val BOTTOM_END = 5
    }
}
