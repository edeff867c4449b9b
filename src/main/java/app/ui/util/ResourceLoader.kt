package app.ui.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * The app's own resources for code without a screen.
 */
class ResourceLoader(private val context: Context) {
    fun getString(@StringRes resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
