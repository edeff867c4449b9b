package webview

import android.content.Context
import android.webkit.WebView

/** Builds the web views of the content screens. */
class WebViewFactory(private val context: Context) {

    /** A web view for a screen of [screenContext], the application's context when none is given. */
    fun create(screenContext: Context?): WebView = WebView(screenContext ?: context)
}
