/*
 * Builds a WebView in onCreateView from the injected factory, settings helper and client, and
 * holds it in webView until onDestroyView detaches and destroys it. onViewCreated connects the
 * title and the child list to the view model. It then either loads the article's page path on
 * first creation or restores the WebView history that onSaveInstanceState wrote into the same
 * bundle. consumeBackPress lets the host step back through that history before it leaves the
 * screen.
 */
package app.ralroto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.miko.engage.android.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * One article of a wiki app: its title, its text as the instance renders it, and the articles
 * below it. The arguments name the article ("wikiAppClickedWikiId"), its app ("wikiAppId" or
 * "appId") and the page or community it belongs to ("senderId"). Links in the text are routed
 * by the app; a tapped child article opens on top.
 */
class WikiArticleFragment : InjectableFragment(0, 1) {

    /**
     * Set only between onCreateView and onDestroyView. Every use goes through a null check, so
     * calls outside that span do nothing.
     */
    private var webView: WebView? = null

    val viewModel: WikiArticleViewModel by viewModels()

    /**
     * Lazy, so the adapter is built once per fragment and reused when the view is recreated. A tap
     * reaches the activity only when it implements OnClickWikiArticleListener.
     */
    private val childrenAdapter by lazy {
        RalroToAdapter { article: WikiArticle -> (activity as? OnClickWikiArticleListener)?.onClickWikiArticle(article) }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so the view model from viewModels()
     * can be built by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_wiki_article, container, false)
        val view = webViewFactory.create(inflater.context)
        settingsHelper.apply(view)
        view.webViewClient = clientLazy.value as WebViewClient
        // The WebView is built in code and placed into the wikiArticleContent frame instead of
        // being inflated with the layout.
        root.findViewById<FrameLayout>(R.id.wikiArticleContent).addView(view)
        webView = view
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.wikiArticleTitle)
        val children = view.findViewById<RecyclerView>(R.id.wikiChildArticles)
        children.layoutManager = LinearLayoutManager(requireContext())
        children.adapter = childrenAdapter
        WikiArticleLifecycleObserver(viewModel, null).invoke(viewLifecycleOwner, null)
        viewModel.articleLiveData.observe(viewLifecycleOwner) { resource ->
            (resource.data as WikiArticleResponse?)?.let { title.text = it.title }
        }
        viewModel.childArticles.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            childrenAdapter.submitList(it as PagedList<WikiArticle>)
        }
        // Without arguments there is no article to load and the WebView stays blank, but the
        // observers above are already registered.
        val arguments = arguments ?: return
        // wikiAppId wins when both keys are set. For example, senderId "s1", appId "a2" and
        // article "w3" give "pages/s1/apps/wiki/a2/list/view/w3", and any missing value becomes an
        // empty segment.
        val appId = arguments.getString("wikiAppId") ?: arguments.getString("appId")
        val path =
            "pages/" + arguments.getString("senderId").orEmpty() + "/apps/wiki/" + appId.orEmpty() + "/list/view/" +
                arguments.getString("wikiAppClickedWikiId").orEmpty()
        // A restored state already holds the page and its back history, and loading the path again
        // would reset them.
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
        // Writes the WebView's history into the same bundle that onViewCreated restores from.
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // Removes the WebView from its frame before destroying it. Clearing the field afterwards
        // makes consumeBackPress and onSaveInstanceState do nothing until the next view exists.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }
}
