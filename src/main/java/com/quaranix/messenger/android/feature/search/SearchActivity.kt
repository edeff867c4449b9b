/*
 * Hosts the search results. On first creation it puts a SearchFragment into its container, and it
 * sends taps on page and community results to the navigator. After recreation the fragment is
 * looked up again, so [results] and the filter screen reach the instance that is on screen. When a
 * community can't be opened, the view model's permission subtitle is shown as a warning instead.
 */
package com.quaranix.messenger.android.feature.search

import app.ui.handlers.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.ActivitySearchBinding
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.community2.CommunityListener
import pages.SearchClickListener
import app.search.filter.SearchFilterHost
import app.search.filter.SearchFragment

class SearchActivity : BaseActivity(R.layout.activity_search) , SearchClickListener,
        CommunityListener, SearchFilterHost {

    /**
     * Reuses the SearchFragment that the fragment manager restored after recreation, and makes a
     * new one only when none is attached yet.
     */
    private val resultsFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull() ?: SearchFragment()
    }
    private val binding: ActivitySearchBinding by viewBinding(ActivitySearchBinding::bind)
    private val searchViewModel: SearchViewModel by viewModels()

    /** The results screen, for the filter screen that starts a new search on it. */
    internal val results: Lazy<SearchFragment>
        get() = lazyOf(resultsFragment)

    override fun onPageClicked(pageItem: Page) {
        navigator.onPage(pageItem.id)
    }

    override fun onCommunityClicked(item: Community) {
        try {
            navigator.onCommunity(item.id)
        } catch (e: CantAccessCommunitiesException) {
            // Nothing is shown while the subtitle has no value.
            searchViewModel.subtitle.value?.let { showWarning(binding.container, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                binding.container.id, resultsFragment
            ).commit()
        }


        // observed so that the debounced search stays active
        searchViewModel.debouncedTerm.observe(this, Observer {
        })
    }


}
