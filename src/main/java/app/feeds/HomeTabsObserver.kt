/*
 * Acts as the observer callback for HomeFeedsFragment's live data, and the action code given at
 * construction decides how the value is read. Code 0 expects a list of AppResponse: it adds tabs
 * to the fragment's adapter, then wires the ViewPager and TabLayout. Code 1 expects a Boolean that
 * shows or hides the tab strip. Any other code expects a String and shows it as the toolbar title.
 * Values are cast without checks, so each code must observe live data of the matching type or the
 * cast throws.
 */
package app.feeds

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.handlers.FeedTabType
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.miko.engage.android.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HomeTabsObserver(
    private val owner: HomeFeedsFragment,
    private val action: Int
) : (Any?) -> Unit {

    private fun showTitle(s: String) {
        owner.setToolbarTitle(s)
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val appsToShow = value as List<AppResponse>
                // Tabs are appended in list order, so pager positions follow the order of the apps
                // in the list.
                appsToShow.forEach { appToAdd ->
                    when {
                        // Apps without a display name get a translated default picked by key. Keys
                        // not listed here add no tab at all. Wiki keeps its empty name, and
                        // content is added only when engage CSS is enabled.
                        appToAdd.displayName.isNullOrEmpty() -> when (appToAdd.key) {
                            "timeline" -> {
                                // For USER_TIMELINE feeds the timeline tab uses the contact
                                // activity label; otherwise it uses the timeline title.
                                val tab = if (owner.feedsViewModel.feedType == FeedType.USER_TIMELINE) appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.contact_activity_tab))
                                else appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.timeline_title))
                                owner.feedsTabAdapter.addTab(tab)
                            }
                            "blog" -> owner.feedsTabAdapter.addTab(appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.news_title)))
                            "file-library" -> owner.feedsTabAdapter.addTab(appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.documents_title)))
                            "non_native_apps" -> owner.feedsTabAdapter.addTab(appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.shared_all_apps_title)))
                            "community_info", "page_info", "user_profile" -> owner.feedsTabAdapter.addTab(appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.shared_info)))
                            "wiki" -> owner.feedsTabAdapter.addTab(appToAdd)
                            "content" -> if (owner.feedsViewModel.isEngageCssEnabled()) owner.feedsTabAdapter.addTab(appToAdd)
                            "notifications" -> owner.feedsTabAdapter.addTab(appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.tab_notifications_title)))
                            "stories" -> {
                                // Stories get no tab of their own when they are shown on the home screen
                                val featureManager = owner.feedsViewModel.featureManager
                                // The preference defaults to false, so the stories tab is dropped
                                // only when stories are enabled and the preference is explicitly
                                // true.
                                val storiesOnHome = featureManager.isStoriesEnabled() &&
                                    featureManager.sessionStore.prefs.getBoolean("home_app", false).get()
                                if (!storiesOnHome) owner.feedsTabAdapter.addTab(appToAdd.copy(displayName = owner.translationsRepository.getString(R.string.tab_stories_title)))
                            }
                        }
                        else -> owner.feedsTabAdapter.addTab(appToAdd)
                    }
                }
                // Runs after all tabs are added, so the single-tab title check sees the final
                // count.
                owner.updateTabsForFeeds()
                owner.binding.viewPager.apply {
                    adapter = owner.feedsTabAdapter
                    // Swiping is turned off, so pages change only through tab selection or code.
                    isUserInputEnabled = false
                    if (owner.feedsTabAdapter.itemCount > 0) {
                        // Keeps every page alive by setting the limit to the tab count. It is
                        // skipped at zero because ViewPager2 rejects a limit of 0.
                        offscreenPageLimit = owner.feedsTabAdapter.itemCount
                    }
                    if (owner.arguments?.getBoolean("editProfileEnabled", false) == true) {
                        // Opens the profile page and has the host activity select the same tab.
                        setCurrentItem(owner.feedsTabAdapter.positionOf(FeedTabType.USER_PROFILE))
                        owner.hostActivity?.selectTab(FeedTabType.USER_PROFILE)
                    }
                }
                owner.binding.viewPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {}
                )
                // Each tab is labelled with the adapter's display name at its position. attach
                // needs the pager's adapter already set, which is done above.
                TabLayoutMediator(
                    owner.binding.tabLayout, owner.binding.viewPager
                ) { tab, position ->
                    tab.text = owner.feedsTabAdapter.getTab(position).displayName
                }.attach()
                owner.binding.tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(owner.binding.tabLayout.context, R.color.action_color)
                )
                owner.binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                owner.binding.tabLayout.isSmoothScrollingEnabled = false

                // Runs last, so when a home page tab is set, its selection wins over the profile
                // selection. An out-of-range position gives a null tab and selects nothing.
                owner.feedsViewModel.homePageTab?.let { tab ->
                    owner.binding.tabLayout
                        .getTabAt(owner.feedsTabAdapter.positionOf(tab))
                        ?.select()
                }
            }
            1 -> {
                val show = value as Boolean
                // GONE rather than INVISIBLE, so the hidden strip takes no layout space.
                owner.binding.tabLayout.visibility = if (show) View.VISIBLE else View.GONE
            }
            else -> {
                // Codes 2, 3 and 4 from updateTabsForFeeds arrive here with title strings.
                showTitle(value as String)
            }
        }
    }
}
