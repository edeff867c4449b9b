/*
 * Hosts the home feeds screen: a ViewPager with one page per tab from FeedsTabAdapter, paired with
 * a TabLayout, plus the host HomeActivity's toolbar title and floating action button.
 * onViewCreated builds the adapter and registers HomeTabsObserver callbacks. Those callbacks fill
 * the adapter, wire the pager and call back into updateTabsForFeeds and setToolbarTitle. The
 * adapter is lateinit and only assigned in onViewCreated, so every method that reads it must run
 * after that. Pages are found as child fragments tagged "f" plus the pager position.
 */
package app.feeds

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import app.chat.ui.ViewAnimations
import app.community.TranslationsRepository
import app.ui.handlers.BaseFragment
import app.ui.handlers.ViewBindingFragment
import app.databinding.FragmentHomeFeedsBinding
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timeline.TimelineFragment

class HomeFeedsFragment : ViewBindingFragment(
    R.layout.fragment_home_feeds
) {

    lateinit var feedsTabAdapter: FeedsTabAdapter
    /**
     * Set in onAttach only when the context implements ActivityHost, otherwise it stays null, so
     * callers reach it with safe calls.
     */
    var hostActivity: ActivityHost? = null
    /**
     * Must be assigned before the tab list arrives, because HomeTabsObserver reads it to name tabs
     * that have no display name.
     */
    lateinit var translationsRepository: TranslationsRepository

    val feedsViewModel: FeedsViewModel by viewModels()

    private var outlineProvider: ViewOutlineProvider? = null
    val binding by viewBinding(FragmentHomeFeedsBinding::bind)

    // Polls every 50 ms, at most 100 times, until the fragment is attached and tabs exist.
    internal suspend fun awaitTabs() {
        var i = 0
        // The || short-circuits, so the adapter is read only once an activity exists, but it must
        // already be initialised by then. Because i++ compares before incrementing, the loop makes
        // at most 100 waits, about 5 seconds, and then returns whether or not tabs appeared.
        while ((activity == null || feedsTabAdapter.itemCount == 0 ) && i++ < 100) {
            delay(50)
        }
    }

    /**
     * Does nothing outside HomeActivity.
     */
    fun updateTabsForFeeds() {
        if (activity is HomeActivity) {
            // With exactly one tab, the toolbar shows that tab's own title. Timeline, stories and
            // any other key observe the matching view model title through HomeTabsObserver codes
            // 2, 3 and 4, and each of those just sets the toolbar title. The homepage tab uses its
            // display name directly.
            if (feedsTabAdapter.itemCount == 1) {
                when (feedsTabAdapter.getTab(0).key) {
                    "timeline" -> feedsViewModel.timelineTitle.observe(
                        viewLifecycleOwner,
                        HomeTabsObserver(this, 2)
                    )
                    "stories" -> feedsViewModel.storiesTitle.observe(
                        viewLifecycleOwner,
                        HomeTabsObserver(this, 3)
                    )
                    "homepage" -> feedsTabAdapter.getTab(0).displayName?.let { setToolbarTitle(it) }
                    else -> feedsViewModel.newsTitle.observe(
                        viewLifecycleOwner,
                        HomeTabsObserver(this, 4)
                    )
                }
            } else {
                // Zero tabs also land here, as well as two or more.
                setToolbarTitle(feedsViewModel.homeTitle)
            }
        }
    }

    /**
     * The same text goes to the title and to the content descriptions of both title and logo, so
     * screen readers announce it for either view.
     */
    fun setToolbarTitle(title: String) {
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.toolbarBinding.toolbarTitle.text = title
            homeActivity.toolbarBinding.toolbarTitle.contentDescription = title
            homeActivity.toolbarBinding.toolbarLogo.contentDescription = title
        }
    }

    private fun updateFabVisibility() {
        val activity = activity as? HomeActivity ?: return
        // Finds the fragment shown on the current pager page by its tag.
        val currentFragment =
            childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? BaseFragment
        // If no page fragment is found yet, the button is left as it is.
        if (currentFragment != null) {
            // Menu item 0 is the first bottom navigation entry
            if (activity.binding.bottomNavigation.menu.findItem(0).isChecked && currentFragment is TimelineFragment) {
                val featureManager = activity.featureManager
                val sessionStore = featureManager.sessionStore
                // The button is hidden only when all of these hold: the first navigation entry is
                // checked, the page is a TimelineFragment, both permissions are held and stories
                // are enabled. Any other case falls through to show it.
                if (sessionStore.globalPermissions.contains("STORIES_PUBLISH") &&
                    sessionStore.globalPermissions.contains("STORIES_WRITE") &&
                    featureManager.isStoriesEnabled()
                ) {
                    ViewAnimations.hide(activity.binding.floatActionButton, 100)
                    return
                }
            }
            ViewAnimations.show(activity.binding.floatActionButton, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        // Titles are refreshed before the button, and tab waiting runs afterwards in a coroutine
        // without blocking resume.
        updateTabsForFeeds()
        updateFabVisibility()
        launch {
            awaitTabs()
        }
    }

    override fun onStart() {
        super.onStart()
        if (activity is HomeActivity) {
            (activity as HomeActivity).binding.appBarLayout.apply {
                isLiftOnScroll = true
                // The this@ label is needed because inside apply a bare outlineProvider means the
                // app bar's own property. The app bar is given the fragment's provider only when
                // it is non-null.
                this@HomeFeedsFragment.outlineProvider?.let {
                    outlineProvider = it
                }
            }
        }
    }

    override fun scrollToTop() {
        // Forwards the request only when this fragment and the current page fragment are both
        // added; otherwise it is a no-op.
        if (isAdded) {
            val currentFragment =
                childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? BaseFragment
            if (currentFragment != null && currentFragment.isAdded) {
                currentFragment.scrollToTop()
            }
        }
    }

    override fun onAttach(context: Context) {
        if (context is ActivityHost) {
            hostActivity = context
        }
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With at least two tabs, a neighbouring page always exists. The pager steps one page away
        // and returns 50 ms later, so the original page is selected afresh. For example, page 2
        // goes to 1 and back to 2, and page 0 goes to 1 and back to 0.
        if (binding.tabLayout.tabCount > 1) {
            val currentItem = binding.viewPager.currentItem
            var selectedTabIndex = currentItem
            if (selectedTabIndex > 0) {
                selectedTabIndex -= 1
            } else {
                selectedTabIndex += 1
            }
            binding.viewPager.setCurrentItem(selectedTabIndex)

            binding.viewPager.postDelayed(
                {
                    binding.viewPager.setCurrentItem(currentItem)
                },
                50
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the observers are registered, since observer code 0 adds tabs to it. The
        // last argument tells whether the user holds CREATE_TIMELINE_ITEM.
        feedsTabAdapter = FeedsTabAdapter(
            this,
            feedsViewModel.feedType,
            feedsViewModel.senderName,
            feedsViewModel.senderAvatar,
            feedsViewModel.featureManager.sessionStore.globalPermissions.contains(
                "CREATE_TIMELINE_ITEM"
            )
        )
        feedsViewModel.tabs.observe(
            viewLifecycleOwner,
            HomeTabsObserver(this, 0)
        )

        feedsViewModel.showTabs.observe(
            viewLifecycleOwner,
            HomeTabsObserver(this, 1)
        )
    }
}
