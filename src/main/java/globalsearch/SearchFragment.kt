package globalsearch

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.ViewAnimations
import app.databinding.FragmentGlobalSearchBinding
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import javax.inject.Inject

/**
 * The search tab of the home screen: searches pages, communities, people, articles, files and
 * posts at once and lists the results grouped by kind. A search starts when the keyboard's search
 * action is used.
 */
class SearchFragment : BaseFragment(), ShowAllClickHandler, app.di2.GlobalSearchCallbacks {

    val viewModel: GlobalSearchViewModel by viewModels()

    @Inject
    lateinit var searchAdapter: GlobalSearchAdapter

    lateinit var binding: FragmentGlobalSearchBinding

    /** The toolbar's search entry, when the host shows one. */
    var searchMenuItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGlobalSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsRecycler.adapter = searchAdapter
        binding.headerText.text = viewModel.title
        viewModel.groupedResults.observe(viewLifecycleOwner) { results ->
            val items = results as? List<*> ?: emptyList<Any>()
            // A search still waiting for its answer shows its progress, not the empty text.
            val loading = viewModel.searchResultsSource.value is app.community.SearchLoading
            binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.GONE
            searchAdapter.items.clear()
            searchAdapter.items.addAll(items)
            searchAdapter.notifyDataSetChanged()
            binding.emptyText.setText(com.quaranix.miko.engage.android.R.string.global_search_no_results)
            binding.emptyText.visibility = if (items.isEmpty() && !loading) View.VISIBLE else View.GONE
        }
        setupSearch()
    }

    /**
     * Starts a search from the search field's keyboard action and puts the cursor into the field.
     */
    fun setupSearch() {
        binding.searchInput.setOnEditorActionListener { field, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            val term = field.text?.toString()?.trim().orEmpty()
            if (isSearch && term.isNotEmpty()) {
                binding.loadingProgress.visibility = View.VISIBLE
                viewModel.search(term)
                ViewAnimations.hideKeyboard(field)
            }
            isSearch
        }
        binding.searchInput.requestFocus()
    }

    /** Shows every result of [category] for the term searched, on the search screen. */
    override fun onShowAllClicked(category: searchitems.SearchCategory) {
        val term = binding.searchInput.text?.toString()?.trim().orEmpty()
        // Pages and communities are searched in full on the search screen of their kind.
        val domain = when (category) {
            searchitems.SearchCategory.PAGES -> com.quaranix.messenger.android.feature.search.SearchDomain.PAGE
            searchitems.SearchCategory.COMMUNITIES -> com.quaranix.messenger.android.feature.search.SearchDomain.COMMUNITY
            else -> return
        }
        startActivity(
            android.content.Intent(requireContext(), com.quaranix.messenger.android.feature.search.SearchActivity::class.java)
                .putExtra("searchTerm", term)
                .putExtra("searchDomain", domain)
        )
    }

    override fun onShowAll(type: String) {
        searchitems.SearchCategory.values().firstOrNull { it.key == type }?.let { onShowAllClicked(it) }
    }

    /** Opens the tapped result: the page, community or colleague, the post, the article or the file. */
    override fun onSearchResultClicked(result: Any) {
        val item = result as? searchitems.ResultItem ?: return
        val navigator = getNavigator()
        when (item) {
            is searchitems.SenderItem -> when (item.result.typeName) {
                "page" -> navigator.openPage(item.id)
                "workspace" -> navigator.openCommunity(item.id)
                else -> navigator.openContact(item.id)
            }
            is searchitems.TimelinePostItem -> navigator.openTimelinePost(item.id)
            is searchitems.BlogArticleItem -> navigator.openNews(app.model.NewsItem(id = item.id))
            is searchitems.WikiArticleItem -> navigator.openItem(item.id)
            is searchitems.FileItem -> navigator.openFileDetails(item.id, null)
        }
    }
}
