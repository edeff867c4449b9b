package app.ralroto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment

/**
 * One article of a wiki app as the instance renders it: the arguments name the article
 * ("wikiAppClickedWikiId"), its app ("wikiAppId" or "appId") and the page or community it
 * belongs to ("senderId"). Links in it are routed by the app, so a linked article opens on top.
 */
class WikiArticleFragment : InjectableFragment(0, 1) {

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
        val appId = arguments.getString("wikiAppId") ?: arguments.getString("appId")
        val path =
            "pages/" + arguments.getString("senderId").orEmpty() + "/apps/wiki/" + appId.orEmpty() + "/list/view/" +
                arguments.getString("wikiAppClickedWikiId").orEmpty()
        if (savedInstanceState == null) {
            webView?.loadUrl(webViewConfig.urlOf(path))
        } else {
            webView?.restoreState(savedInstanceState)
        }
    }

    /** Goes back in the article's own history first; false when there is none. */
    fun consumeBackPress(): Boolean {
        val view = webView ?: return false
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }
}
