package handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment

/**
 * An app without a screen of its own, shown as the instance renders it: the address is the
 * argument "url" (an address on the instance, or a path on it). Links in it are routed by the app.
 */
class HandlerFragment : InjectableFragment(0, 2) {

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = webViewFactory.create(inflater.context)
        settingsHelper.apply(view)
        view.webViewClient = clientLazy.value as WebViewClient
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("url") ?: return
        if (savedInstanceState == null) {
            webView?.loadUrl(if (url.startsWith("https://") || url.startsWith("http://")) url else webViewConfig.urlOf(url))
        } else {
            webView?.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
