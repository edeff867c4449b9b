package settings

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Sets up the web views of the content screens: JavaScript and storage on, pages scaled to fit,
 * and the session's user agent.
 */
class SettingsHelper(private val userAgent: String?) {

    fun apply(webView: WebView) {
        apply(webView.settings)
    }

    @Suppress("SetJavaScriptEnabled")
    fun apply(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        if (!userAgent.isNullOrEmpty()) settings.userAgentString = userAgent
    }
}
