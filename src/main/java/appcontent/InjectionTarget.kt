package appcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment

/**
 * A content app of a page or community shown as the instance renders it: the arguments name the
 * app ("contentAppId"), its sender ("senderId") and the sender's kind ("senderType": page or
 * workspace). Links in it are routed by the app.
 */
class InjectionTarget : InjectableFragment(0, 0) {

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
        val arguments = arguments ?: return
        val senders = if (arguments.getString("senderType") == "workspace") "workspaces" else "pages"
        val path = senders + "/" + arguments.getString("senderId").orEmpty() + "/apps/content/" + arguments.getString("contentAppId").orEmpty()
        if (savedInstanceState == null) {
            webView?.loadUrl(webViewConfig.urlOf(path))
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
