package app.community

import androidx.annotation.StringRes

/**
 * Gives the current text of one of the app's strings, with the instance's custom translations.
 */
interface StringResourceProvider {
    fun getString(@StringRes resId: Int, vararg args: Any?): String
}
