/*
 * Shows the search filters of the activity-scoped SearchViewModel as a selectable list and applies
 * the selection. When the view is created it starts loadSearchFilters and feeds each loadingState
 * value into the adapter. The apply menu item writes the selected filters to viewModel.filters,
 * re-posts the current search term so the results fragment searches again, and then leaves the
 * screen. Unselecting an item removes the matching filter from viewModel.filters by id. Because
 * the view model belongs to the activity, filters and loading state outlive this fragment.
 */
package app.search.filter

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSearchFilterBinding
import app.ui.handlers.BaseFragment
import app.content.DbQueryUtil
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.launch

class SearchFilterFragment : BaseFragment(R.layout.fragment_search_filter), SearchFilterListener {
    private val viewModel: SearchViewModel by viewModels({ requireActivity() })


    val adapter: SearchFilterAdapter by lazy { SearchFilterAdapter() }
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    val itemDecoration by lazy { SearchFilterItemDecoration(requireContext()) }
    private val binding by DbQueryUtil.viewBinding(this, FragmentSearchFilterBinding::bind)
    /**
     * This is set only when the hosting context implements SearchFilterHost, and applying filters
     * does nothing without it.
     */
    var listener: SearchFilterHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SearchFilterHost) {
            listener = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setHasOptionsMenu(true)
        inflater.inflate(R.menu.menu_search_fiilters_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuApplyFilters -> {
                viewModel.filters.postValue(adapter.items.filter { it.selected }.toMutableList())
                listener?.also {
                    // The cast throws if the host is some other SearchFilterHost, not a
                    // SearchActivity.
                    val searchActivity = it as SearchActivity
                    val term = (searchActivity.resultsFragment.value as SearchFragment).viewModel.searchTerm
                    // Posting the unchanged term again notifies its observers, so the search runs
                    // again with the new filters.
                    term.postValue(term.value)
                    // With exactly one back-stack entry it pops that entry; otherwise it uses the
                    // activity's back handling.
                    if (searchActivity.supportFragmentManager.backStackEntryCount == 1) searchActivity.supportFragmentManager.popBackStack() else searchActivity.onBackPressed()
                }

            }
        }
        // This returns false for every item, including the handled apply action.
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.toolbar)
        }
        // Navigation closes the whole activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        with(binding.resultsList) {
            adapter = this@SearchFilterFragment.adapter
            layoutManager = this@SearchFilterFragment.layoutManager
            addItemDecoration(this@SearchFilterFragment.itemDecoration)
        }

        viewModel.launch { viewModel.loadSearchFilters() }

        // Each posted filter list replaces the adapter's contents.
        viewModel.loadingState.observe(viewLifecycleOwner) { filters -> adapter.setFilters(filters) }
        binding.titleView.setOnClickListener { }
    }

    /** The layout manager outlives the view, so it leaves the old list for the next view's list. */
    override fun onDestroyView() {
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.resultsList).layoutManager = null
        super.onDestroyView()
    }

    override fun onItemUnselected(searchFilter: SearchFilter) {
        val filters = viewModel.filters
        // Only the first filter with the same id is removed, and a null list stays null.
        filters.value?.apply {
            (this as MutableCollection<SearchFilter?>).remove(firstOrNull { it.id == searchFilter.id })
        }
        // The mutated list is posted again so that observers see the change.
        filters.postValue(filters.value)
    }

    override fun onResume() {
        super.onResume()
        // The options menu is enabled again each time the fragment resumes.
        setHasOptionsMenu(true)
    }
}
