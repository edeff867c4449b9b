package app.main

import android.net.Uri

/** Builds the addresses that carry the user's sign-in to the web app. */
object AuthUrlBuilder {

    /**
     * [url] with [value] added as the query parameter [name]; a null value leaves the address as
     * it is.
     */
    @JvmStatic
    fun build(value: String?, url: String, name: String): String {
        if (value == null) return url
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString()
    }
}
