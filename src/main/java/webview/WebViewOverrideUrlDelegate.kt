package webview

import android.net.Uri
import android.webkit.WebView
import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import app.errors.ErrorViewModel
import app.json.SessionStore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decides which links of a web view leave it: addresses of the signed-in instance open the
 * matching screen of the app through the deep link router, other web addresses and app links
 * (mail, phone) go to the apps that handle them. Nothing is overridden once the screen is gone.
 */
class WebViewOverrideUrlDelegate(
    val sessionStore: SessionStore,
    val urlPatterns: UrlPatterns,
    val searchRepository: SearchRepository,
    val deepLinkRouter: DeepLinkRouter,
    val navigator: ActivityNavigator,
    val errorViewModel: ErrorViewModel,
) {

    /** Set when the owning screen is destroyed. */
    class Cancellation {
        @JvmField
        val cancelled = AtomicBoolean(false)
    }

    @JvmField
    val cancellation = Cancellation()

    /**
     * Returns true when the link was taken out of [webView]; [onOverridden] then gets the address.
     */
    fun shouldOverride(webView: WebView, url: String, onOverridden: (Any?) -> Any?): Boolean {
        if (cancellation.cancelled.get()) return false
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        return try {
            when {
                scheme == "http" || scheme == "https" -> {
                    if (uri.host.equals(sessionStore.domain, ignoreCase = true)) {
                        deepLinkRouter.route(url, webView.url)
                    } else {
                        navigator.openUrl(url)
                    }
                    onOverridden(url)
                    true
                }
                scheme == null -> false
                else -> {
                    navigator.openUrl(url)
                    onOverridden(url)
                    true
                }
            }
        } catch (error: Exception) {
            errorViewModel.handle(error)
            false
        }
    }
}
