/*
 * Runs a search screen whose state lives in an activity-scoped SearchViewModel. Typing writes the
 * bar text into searchTerm, and the fragment observes debouncedTerm for results and filters for
 * the active filter chips, filling one list from each. The toolbar menu stacks the filter screen
 * over this one. Clicks on results go to the host. Removing a filter edits the shared lists in
 * place and then re-sends the term.
 */
package app.search.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.filter.CommunityClickListener
import app.databinding.FragmentSearchBinding
import app.decoration.ItemSpacingDecoration
import images.ImageLoader
import app.main.ViewUtils
import app.search.filter.PageClickListener
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding

class SearchFragment :
    BaseFragment(R.layout.fragment_search),
    SearchFilterListener,
    PageClickListener,
    CommunityClickListener {

    private val binding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Scoped to the activity rather than this fragment, so the filter screen gets this same
     * instance and its state.
     */
    val viewModel: SearchViewModel by viewModels({ requireActivity() })

    /** The search state, shared with the filter screen. */
    internal val searchState: SearchViewModel
        get() = viewModel

    var navigator: ImageLoader? = null

    private var host: SearchFilterHost? = null

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The empty-list view is updated only in the callback handed to submitList, while the two
        // views above switch at once.
        viewModel.debouncedTerm.observe(viewLifecycleOwner) { focusableForList ->
            focusableForList as List<Page>
            // For an empty result, pageList is hidden and pageEmpty is shown.
            pageList.isVisible = focusableForList.isNotEmpty()
            pageEmpty.isGone = focusableForList.isNotEmpty()
            @Suppress("UNCHECKED_CAST")
            searchAdapter.value.submitList(focusableForList as PagedList<PageItem>) {
                emptyPageList.isGone = focusableForList.isNotEmpty()
            }
        }

        // The horizontal filter strip shows only while at least one filter is set.
        viewModel.filters.observe(viewLifecycleOwner) {
            filterPageList.isVisible = it.isNotEmpty()
            filterAdapter.value.submitList(it)
        }

        pageList.layoutManager = layoutManager.value
        pageList.adapter = searchAdapter.value
        filterPageList.layoutManager = LinearLayoutManager(
            filterPageList.context,
            RecyclerView.HORIZONTAL,
            false,
        )
        filterPageList.adapter = filterAdapter.value
        filterPageList.addItemDecoration(
            ItemSpacingDecoration(
                0,
                ViewUtils.dpToPx(4),
                true,
            )
        )

        // Does nothing when the context given to onAttach was not a SearchFilterHost.
        close.setOnClickListener { host?.finish() }

        // The filter screen covers the results, which keep their views, until its filters are applied.
        toolbar.inflateMenu(R.menu.menu_search)
        toolbar.setOnMenuItemClickListener {
            // hide plus add, rather than replace, keeps this fragment's views. The filter screen
            // goes into the same container id, and addToBackStack lets a pop undo both steps.
            // Returning true consumes the click.
            parentFragmentManager.beginTransaction().hide(this@SearchFragment).add(id, SearchFilterFragment()).addToBackStack(null).commit()
            true
        }

        searchBar.requestFocus()
        // The term handed on from another screen shows in the bar.
        searchBar.setText(activity?.intent?.getStringExtra("searchTerm"))
        searchBar.addTextChangedListener(afterTextChanged = { text ->
            viewModel.searchTerm.value = text.toString()
        })
        // Clearing fires the listener, so searchTerm becomes an empty string.
        clear.setOnClickListener {
            searchBar.text?.clear()
        }
    }

    override fun openPage(pageItem: Page) {
        router().onPageClicked(pageItem.seen)
    }

    override fun openCommunity(item: Community) {
        try {
            router().onCommunityClicked(item.seen)
        } catch (e: CantAccessCommunitiesException) {
            // Prefers the view model's subtitle, then the exception's own message, and finally an
            // empty string.
            val message = viewModel.subtitle.value?.asString(context) ?: e.localizedMessage ?: ""
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The screen that opens what is picked from the results. */
    private fun router(): SearchFilterHost = host ?: requireActivity() as SearchFilterHost

    /**
     * Keeps the host only if the context implements it; router() otherwise casts the activity
     * directly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SearchFilterHost) {
            host = context
        }
    }

    /**
     * Lazy because requireContext() only works once attached; first read happens in onViewCreated.
     */
    private val layoutManager = lazy {
        LinearLayoutManager(requireContext())
    }

    val searchAdapter = lazy {
        SearchAdapter(this)
    }

    private val filterAdapter = lazy {
        FilterAdapter(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeFilter(searchFilter: SearchFilter) {
        (viewModel.filters.value as? MutableList<SearchFilter>)?.remove(searchFilter)
            .also {
                // Assigning the same list object back makes LiveData notify observers, so the
                // filter strip redraws without the removed filter.
                viewModel.filters.value = viewModel.filters.value
            }
        (viewModel.loadingState.value as List<SearchFilter>?)?.firstOrNull {
            it.id == searchFilter.id
        }.also {
            it?.isSelected = false
        }
        // Writes the current bar text back to searchTerm so its observers see a change once the
        // filter is gone.
        viewModel.searchTerm.value = binding.searchBar.text.toString()
    }
}
