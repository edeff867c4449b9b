package app.ui.util2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes

/**
 * The drawable the context's theme sets for [attrRes]; null when the theme leaves it unset.
 */
fun getThemeDrawable(context: Context, @AttrRes attrRes: Int): Drawable? = context.getThemeDrawable(attrRes)
