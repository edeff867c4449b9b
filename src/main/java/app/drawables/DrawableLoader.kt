/*
 * Wraps ContextCompat.getDrawable in one static call that Java can also use through @JvmStatic; an
 * unresolvable resource may yield null.
 */
package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Reads drawables for the context's theme.
 */
object DrawableLoader {

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
