package app.ralroto

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.WikiBinding
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.miko.engage.android.R

/**
 * The articles of a wiki app ("appId" and "senderId" in the arguments), page by page; with no
 * articles the empty state shows the unavailable message. A tapped article is opened by the screen.
 */
open class RalroToFragment : BaseFragment(R.layout.fragment_wiki_app) {

    val viewModel: WikiAppViewModel by viewModels()

    private val adapter by lazy { RalroToAdapter(this, viewModel.translationsRepository) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WikiBinding(view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val list = binding.ralroToRecyclerView
        val refresh = binding.wikisSwipeRefreshLayout
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        refresh.isRefreshing = true
        refresh.setOnRefreshListener { adapter.currentList?.dataSource?.invalidate() }
        viewModel.articleState.observe(viewLifecycleOwner) { state ->
            refresh.isRefreshing = false
            @Suppress("UNCHECKED_CAST")
            val articles = state as? PagedList<WikiArticle>
            adapter.submitList(articles)
            binding.emptyStateView.visibility = if (articles.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Opens [article]: the hosting screen shows it when it can. */
    open fun onArticleClicked(article: WikiArticle) {
        (activity as? OnClickWikiArticleListener)?.onClickWikiArticle(article)
    }
}
