package viewutils

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** View.VISIBLE for true, View.GONE for false. */
val Boolean.asVisibility: Int
    get() = if (this) View.VISIBLE else View.GONE

/**
 * Sets the web view up to show a page inside the app: links load in the same view, and the
 * page may draw as it loads.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.prepare() {
    webViewClient = WebViewClient()
    webChromeClient = WebChromeClient()
    isVerticalScrollBarEnabled = true
    isHorizontalScrollBarEnabled = false
}
