package app.main

import android.net.Uri
import android.util.Patterns

/**
 * Helpers for web addresses.
 */
object UrlUtils {

    /** Whether [url] is a web address the app can open. */
    @JvmStatic
    fun isValid(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()

    /** [url] with the query parameter [name]=[value] added. */
    @JvmStatic
    fun appendQueryParameter(value: String, url: String, name: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString()
}
