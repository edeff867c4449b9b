/*
 * Hosts the home screen, where five tab fragments share one container and a bottom navigation with
 * item ids 0 to 4 (feeds, channels, search, contacts, menu) picks which one is shown. onCreate
 * finds each fragment by tag or adds it, hidden unless it is the default tab. It then binds
 * view-model LiveData to tab titles, tab visibility, badges and the toolbar loading spinner.
 * activeFragment is the shared state: switchFragment, back handling and the toolbar title/logo
 * toggle all read it, and it changes when a switch transaction commits. Intent extras and a stored
 * deep link are handled in onNewIntent, which onResume also runs on the activity's own intent; a
 * news action queued there is run once by onResume.
 */
package com.quaranix.messenger.android.feature.home

import android.content.Context.ACCESSIBILITY_SERVICE
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import com.quaranix.messenger.android.api.ApiHolder
import app.ui.handlers.BaseActivity
import app.databinding.ActivityHomeBinding
import com.quaranix.messenger.android.databinding.ViewHomeToolbarBinding
import com.quaranix.messenger.android.extensions.runWhenLaidOut
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.home.channels.ChannelsFragment
import com.quaranix.messenger.android.feature.home.channels.ChannelsFragmentImpl
import home.contacts.ContactsFragment
import app.feeds.NewsContainerFragment
import app.home.HomeCallbacks
import app.home.HomeNavigator
import app.home.HomeNewsRunnable
import shared.NotificationRemover
import snackbar.DefaultSnackBarFactory
import snackbar.SnackBarFactory
import globalsearch.SearchFragment
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsFragment
import com.quaranix.messenger.android.images.ImageLoader
import app.model.NewsItem
import com.quaranix.messenger.android.search.SearchRepository
import com.quaranix.messenger.android.util.DateUtils
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Implements the action-mode listeners so that the tabs are locked and the button is hidden while
 * a contextual action mode is open.
 */
class HomeActivity : BaseActivity(R.layout.activity_home, 15),
    ActionModeFinishedListener,
    ActionModeStartedListener, HomeNavigator {

    val binding: ActivityHomeBinding by viewBinding(ActivityHomeBinding::bind)
    val toolbarBinding: ViewHomeToolbarBinding by viewBinding(ViewHomeToolbarBinding::bind)
    val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var dispatcherProvider: ImageLoader

    @Inject
    lateinit var preferencesHelper: ApiHolder

    @Inject
    lateinit var appTracker: SearchRepository

    /**
     * Assigned at the start of onCreate. Reading it, or the dialog getter, before then throws, as
     * it would for any unset lateinit property.
     */
    lateinit var loadingDialog: CoyoLoadingDialog

    // Holds pending action to run once on the next onResume
    private var pendingNewsAction: HomeNewsRunnable? = null

    /**
     * Read once when the activity object is built. Every transaction in this class goes through
     * it, and it is the same manager that hostFragmentManager returns.
     */
    private val fragmentManager = supportFragmentManager

    /**
     * These tags let onCreate find the fragments that the FragmentManager restored after
     * recreation, instead of adding duplicates, so they must stay unique and unchanged.
     */
    private val feedsFragmentTag = "tag_feeds_container_fragment"
    private val channelsFragmentTag = "tag_channels_fragment"
    private val globalSearchFragmentTag = "tag_global_search_fragment"
    private val contactsFragmentTag = "tag_contacts_fragment"
    private val menuNavigationsFragmentTag = "tag_menu_navigations_fragment"

    /**
     * Assigned a non-null value in onCreate; the ?. calls elsewhere only satisfy the declared
     * nullable type.
     */
    var feedsFragment: NewsContainerFragment? = null
    private var channelsFragment: ChannelsFragment? = null
    private lateinit var globalSearchFragment: SearchFragment
    private lateinit var contactsFragment: ContactsFragment
    private lateinit var menuNavigationsFragment: MenuNavigationsFragment
    /**
     * The fragment currently shown. It must be set before switchFragment, onBackPressed or
     * updateBottomNavVisibility runs. onCreate sets it directly, and later the commit callbacks of
     * showFragment and switchFragment replace it.
     */
    private lateinit var activeFragment: BaseFragment

    /**
     * Whether this build runs under the messenger application id.
     */
    private fun isMessengerPackage(): Boolean {
        return "com.quaranix.miko.engage.android".startsWith("com.quaranix.messenger.android")
    }

    /**
     * Adds a fragment that is hidden unless its tag is the default one.
     *
     * @param fragment the fragment to add
     * @param defaultTag the tag of the fragment that is shown first
     * @param tag the tag of the fragment to find it in the fragment manager
     */
    private fun showFragment(fragment: BaseFragment, defaultTag: String, tag: String) {
        // hidden is true for every non-default fragment, so only the default one is visible. The
        // callback records the default fragment as activeFragment once its add has committed.
        addFragment(fragment, tag, defaultTag != tag, Runnable {
            if (defaultTag == tag) {
                activeFragment = fragment
            }
        })
    }

    /**
     * Adds a fragment.
     *
     * @param fragment the fragment to add
     * @param tag the tag of the fragment to find it in the fragment manager
     * @param hidden set this flag to `true` to hide the fragment after adding it
     * @param runnable runs once the transaction is committed
     */
    private fun addFragment(fragment: BaseFragment,
                            tag: String,
                            hidden: Boolean,
                            runnable: Runnable) {
        // commit() is asynchronous: the fragment is attached, and the runnable runs, later, when
        // the FragmentManager executes its pending transactions.
        fragmentManager.beginTransaction().add(binding.fragmentContainer.id, fragment, tag).apply {
            if (hidden) {
                hide(fragment)
            }
            runOnCommit(runnable)
        }.commit()
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        viewModel.prepareResources(resources) { }

        loadingDialog = CoyoLoadingDialog(this, WeakReference(this))
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.title = null

        // Picks the default tab as the first enabled of feeds, channels and contacts, falling back
        // to menu; search is never the default. Example: feeds disabled and channels enabled gives
        // the channels tag.
        val findFragmentTag = when {
            viewModel.isFeedsEnabled -> feedsFragmentTag
            viewModel.isChannelsEnabled -> channelsFragmentTag
            viewModel.isContactsEnabled -> contactsFragmentTag
            else -> menuNavigationsFragmentTag
        }

        // Each tab follows the same pattern. After recreation the FragmentManager has already
        // restored the fragment under its tag, so it is reused and showFragment is skipped;
        // otherwise a new one is created and added. The adds are committed in the order menu,
        // search, contacts, channels, feeds.
        menuNavigationsFragment = (fragmentManager.findFragmentByTag(menuNavigationsFragmentTag)
                ?: MenuNavigationsFragment().also { menuNavigationsFragment ->
            showFragment(menuNavigationsFragment, findFragmentTag, menuNavigationsFragmentTag)
        }) as MenuNavigationsFragment

        globalSearchFragment = (fragmentManager.findFragmentByTag(globalSearchFragmentTag)
                ?: SearchFragment().also { globalSearchFragment ->
            showFragment(globalSearchFragment, findFragmentTag, globalSearchFragmentTag)
        }) as SearchFragment

        contactsFragment = (fragmentManager.findFragmentByTag(contactsFragmentTag)
                ?: ContactsFragment().also { contactsFragment ->
            showFragment(contactsFragment, findFragmentTag, contactsFragmentTag)
        }) as ContactsFragment

        channelsFragment = (fragmentManager.findFragmentByTag(channelsFragmentTag)
                ?: ChannelsFragmentImpl().also { channelsFragment ->
            showFragment(channelsFragment, findFragmentTag, channelsFragmentTag)
        }) as ChannelsFragment

        feedsFragment = (fragmentManager.findFragmentByTag(feedsFragmentTag)
                ?: NewsContainerFragment().also { feedsFragment ->
            feedsFragment.arguments = androidx.core.os.bundleOf("senderId" to viewModel.accountRepository.currentUserId())
            showFragment(feedsFragment, findFragmentTag, feedsFragmentTag)
        }) as NewsContainerFragment

        // Set synchronously because the add transactions have not committed yet, and a restored
        // fragment never goes through showFragment. For a newly added default fragment, its commit
        // callback assigns activeFragment again.
        activeFragment = when (findFragmentTag) {
            feedsFragmentTag -> feedsFragment as BaseFragment
            channelsFragmentTag -> channelsFragment as BaseFragment
            menuNavigationsFragmentTag -> menuNavigationsFragment
            else -> globalSearchFragment
        }


        binding.bottomNavigation.apply {
            // Ids 0 to 4 are what the selection, reselection, badge, title and visibility code use
            // to find each tab. Titles start empty and are filled in by the LiveData observers
            // below.
            menu.add(0, 0, 0, "").setIcon(R.drawable.ic_bar_icon_home)
            menu.add(0, 1, 0, "").setIcon(R.drawable.ic_bar_icon_channels)
            menu.add(0, 2, 0, "").setIcon(R.drawable.ic_search)
            menu.add(0, 3, 0, "").setIcon(R.drawable.ic_bar_icon_colleagues)
            menu.add(0, 4, 0, "").setIcon(R.drawable.ic_burger_menu)
            // A state list uses its first matching entry: a checked item gets the checked colour,
            // and the empty state array matches every other item.
            itemIconTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(),
                ),
                intArrayOf(
                    ContextCompat.getColor(this@HomeActivity, R.color.tabbar_item_checked_color),
                    ContextCompat.getColor(this@HomeActivity, R.color.tabbar_item_color),
                ),
            )
            // Reselecting the feeds or channels tab is forwarded to that fragment; reselecting
            // search, contacts or menu does nothing.
            setOnItemReselectedListener {
                when (it.itemId) {
                    0 -> {
                        feedsFragment?.onNavActionReselected()
                    }

                    1 -> {
                        channelsFragment?.onNavActionReselected()
                    }

                    else -> {}
                }
            }
        }

        // Tab titles, by menu item id
        viewModel.feedsTabTitle.observe(this) {
            binding.bottomNavigation.menu.findItem(0).title = it
        }
        viewModel.channelsTabLabel.observe(this) {
            binding.bottomNavigation.menu.findItem(1).title = it
        }
        viewModel.searchTabLabel.observe(this) {
            binding.bottomNavigation.menu.findItem(2).title = it
        }
        viewModel.contactsTabLabel.observe(this) {
            binding.bottomNavigation.menu.findItem(3).title = it
        }
        viewModel.menuTabTitle.observe(this) {
            binding.bottomNavigation.menu.findItem(4).title = it
        }


        // The button starts invisible with a no-op listener. The setOnClickListener call that
        // follows replaces that listener, because a view keeps only one.
        binding.fab.apply {
            visibility = View.INVISIBLE
            setOnClickListener { }
        }
        // The button starts a story on the feeds tab and a channel on the channels tab.
        binding.fab.setOnClickListener(app.home.ClickHandler(this, binding, 0))

        // The channels and contacts tabs show or hide whenever their LiveData emits.
        viewModel.channelsAvailable.observe(this) {
            binding.bottomNavigation.menu.findItem(1).isVisible = it
        }
        viewModel.contactsAvailable.observe(this) {
            binding.bottomNavigation.menu.findItem(3).isVisible = it
        }

        // The search tab's visibility is set once, from isGlobalSearchEnabled, and is not updated
        // after creation.
        binding.bottomNavigation.menu.findItem(2)
            .isVisible = viewModel.isGlobalSearchEnabled
        viewModel.feedsAvailable.observe(this) {
            binding.bottomNavigation.menu.findItem(0).isVisible = it
            // LiveData delivers only once the activity is started, so activeFragment is already
            // assigned when this toolbar refresh runs after a feeds-visibility change.
            updateBottomNavVisibility()
        }

        // Each navigation event is handed to a new HomeCallbacks built for this activity.
        viewModel.navigationEvents.observe(this) {
            HomeCallbacks(this, 1)(it)
        }
        viewModel.errorEvents.observe(this) {
        }
        // Drives the rotating indicator in the toolbar; see handleLoading.
        viewModel.loadingState.isLoading.observe(this) {
            handleLoading(it)
        }
        viewModel.fabVisibility.observe(this) {
        }

        // Pixel offsets of the tab badges
        val horizontalBadgeOffset = DateUtils.toPx(2)
        val verticalBadgeOffset = DateUtils.toPx(-1)

        // All four badges share the offsets computed above. getOrCreateBadge creates a badge on
        // its first call and returns the same one afterwards, so each emission only updates it.
        // The search tab (id 2) has no badge.
        viewModel.feedsBadgeVisible.observe(this) { visible ->
            binding.bottomNavigation.getOrCreateBadge(0).apply {
                isVisible = visible
                horizontalOffset = horizontalBadgeOffset
                verticalOffset = verticalBadgeOffset
            }
        }
        viewModel.channelsBadgeVisible.observe(this) { visible ->
            binding.bottomNavigation.getOrCreateBadge(1).apply {
                isVisible = visible
                horizontalOffset = horizontalBadgeOffset
                verticalOffset = verticalBadgeOffset
            }
        }
        viewModel.contactsBadgeVisible.observe(this) { visible ->
            binding.bottomNavigation.getOrCreateBadge(3).apply {
                isVisible = visible
                horizontalOffset = horizontalBadgeOffset
                verticalOffset = verticalBadgeOffset
            }
        }
        viewModel.menuBadgeVisible.observe(this) { visible ->
            binding.bottomNavigation.getOrCreateBadge(4).apply {
                isVisible = visible
                horizontalOffset = horizontalBadgeOffset
                verticalOffset = verticalBadgeOffset
            }
        }

        viewModel.userProfile.distinctUntilChanged().observe(this) {
        }

        viewModel.sessionEvents.observe(this) {
        }

        val currentUserId = viewModel.accountRepository.currentUserId()
        viewModel.userRepository.observeUser(currentUserId).observe(this) {
        }

        // Runs once at creation so that the toolbar title and logo match the default tab before
        // any switch happens.
        updateBottomNavVisibility()

        // Select the initial tab when there is no saved state
        if (bundle == null) {
            // Runs only on a fresh start; after recreation, onRestoreInstanceState selects the
            // saved tab instead. The item-selected listener is not registered yet, so this only
            // checks the item, and the fragment shown is the one showFragment left visible.
            // Example: the channels tag selects item 1.
            binding.bottomNavigation.apply {
                selectedItemId = when (findFragmentTag) {
                    channelsFragmentTag -> 1
                    feedsFragmentTag -> 0
                    contactsFragmentTag -> 3
                    globalSearchFragmentTag -> 2
                    else -> 4
                }
            }
        }


        viewModel.menuUpdates.observe(this) {
        }

        // An active maintenance status shows its notice until dismissed; any other status
        // dismisses the notice shown.
        viewModel.maintenanceResponse.observe(this) { response ->
            if ((response as? com.quaranix.messenger.android.io.model.receive.MaintenanceResponse)?.enabled == true) {
                // Removing earlier observers first stops a repeated enabled response from adding
                // another observer, which would show the notice once more for each message.
                viewModel.maintenanceMessage.removeObservers(this)
                viewModel.maintenanceMessage.observe(this) { text ->
                    snackBarFactory.show(binding.bottomNavigation, text, style.SnackBarCustomization()) { }
                }
            } else {
                // Any response that is not an enabled MaintenanceResponse, including null,
                // dismisses the current notice.
                snackBarFactory.dismiss()
            }
        }

        // Registered after the initial selection. onRestoreInstanceState and onNewIntent go
        // through it whenever they set selectedItemId.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                0 -> {
                    feedsFragment?.let { switchFragment(it) }
                }

                1 -> {
                    channelsFragment?.let { switchFragment(it) }
                }

                2 -> {
                    switchFragment(globalSearchFragment)
                }

                3 -> {
                    switchFragment(contactsFragment)
                }

                4 -> {
                    switchFragment(menuNavigationsFragment)
                }

                else -> return@setOnItemSelectedListener false
            }
            // Returning true lets the navigation mark the item as selected; an unknown id returns
            // false and the selection stays as it was.
            return@setOnItemSelectedListener true
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the key written in onSaveInstanceState; a missing key yields 0.
        val currentTab = savedInstanceState.getInt("current-tab")
        // The item-selected listener is already registered, so this goes through switchFragment
        // from the default fragment to the saved tab.
        binding.bottomNavigation.selectedItemId = currentTab
        // The fallbacks cover a null feeds or channels reference: tab 0 falls back to channels and
        // then search, and tab 1 falls back to search. Any id other than 0 to 3 means the menu.
        activeFragment = when (currentTab) {
            0 -> feedsFragment ?: channelsFragment ?: globalSearchFragment
            1 -> channelsFragment ?: globalSearchFragment
            2 -> globalSearchFragment
            3 -> contactsFragment
            else -> {
                menuNavigationsFragment
            }
        }
    }

    private fun switchFragment(fragment: BaseFragment) {
        // Selecting the fragment that is already active does nothing, so no fade runs and
        // gotActive is not called twice.
        if (activeFragment == fragment) return
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .hide(activeFragment)
            .show(fragment)
            .runOnCommit {
                // Runs after the transaction commits, so activeFragment points at the old fragment
                // until the hide and show have happened. The old fragment is told first, then the
                // new one, then the toolbar is updated.
                activeFragment.gotInactive()
                activeFragment = fragment
                fragment.gotActive()
                updateBottomNavVisibility()
            }
            .commit()
    }


    private fun handleLoading(isLoading: Boolean) {
        // Each true emission starts a fresh rotation that replaces the previous one; false hides
        // the indicator and stops it.
        toolbarBinding.homeFragmentToolbarLoadingIndicator.apply {
            isVisible = isLoading
            if (isLoading) {
                // Turns the view once around its centre (pivot at 0.5 of its own width and height)
                // every 1000 ms, repeating until clearAnimation is called.
                startAnimation(
                    RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                    ).apply {
                        duration = 1000
                        repeatCount = Animation.INFINITE
                    },
                )
            } else {
                clearAnimation()
            }
        }
    }

    /**
     * Despite its name, this only swaps the toolbar's title and logo, and exactly one of the two
     * is visible. The logo shows only when isMessengerPackage() is false and the active fragment
     * is the news container. Example: switching from feeds to contacts hides the logo and shows
     * the title.
     */
    private fun updateBottomNavVisibility() {
        val isMessenger =
            isMessengerPackage()
        val isNewsFragment = when (isMessenger) {
            true -> false
            else -> activeFragment is NewsContainerFragment
        }
        toolbarBinding.homeFragmentToolbarTitle.visibility =
            if (isNewsFragment) View.GONE else View.VISIBLE
        toolbarBinding.homeFragmentToolbarLogo.visibility =
            if (isNewsFragment) View.VISIBLE else View.GONE
    }

    override fun onContextActionModeFinished(mode: ActionMode) {
        // Undoes onContextActionModeStarted: the button is shown and every tab is enabled again,
        // whatever their state was before the action mode.
        binding.fab.show()
        binding.bottomNavigation.menu.apply {
            for (i in 0 until size()) {
                this.getItem(i).isEnabled = true
            }
        }
        launch {
        }
    }

    override fun onContextActionModeStarted(mode: ActionMode) {
        // Disabling every tab keeps the user from switching fragments while a contextual action
        // mode belongs to the shown fragment.
        binding.fab.hide()
        binding.bottomNavigation.menu.apply {
            for (i in 0 until size()) {
                this.getItem(i).isEnabled = false
            }
        }
        launch {
        }
    }

    override fun onBackPressed() {
        // The active fragment handles back first; the tab logic below runs only if the fragment
        // declines it.
        if (activeFragment.onBackPressedHandled()) {
            return
        }
        val menuItems = binding.bottomNavigation.menu

        // When the feeds tab is visible it acts as the home tab: back from it leaves the activity,
        // and back from any other tab returns to it. With feeds hidden, the channels tab plays
        // that role.
        if (menuItems.findItem(0).isVisible) {
            when (activeFragment) {
                is NewsContainerFragment -> super.onBackPressed()

                else -> {
                    feedsFragment?.let { switchFragment(it) }
                    // Sets the check mark directly on the menu item, which does not go through the
                    // item-selected listener, so switchFragment is not called a second time.
                    binding.bottomNavigation.menu.findItem(0).isChecked = true
                }
            }
        } else {
            when (activeFragment) {
                is ChannelsFragment -> super.onBackPressed()

                else -> {
                    channelsFragment?.let { switchFragment(it) }
                    binding.bottomNavigation.menu.findItem(1).isChecked =
                        true
                }
            }
        }
    }

    /**
     * Also called by onResume and handleNewsItemExtra with the activity's current intent, so each
     * step must be repeatable. Handled extras are removed from the intent so that they act only
     * once.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Check for the notification extra
        if (intent?.extras?.containsKey("fromNotification") == true) {
            // Both extras read the news item the same way. If both keys are present, the external
            // action replaces the notification one because it is assigned later. The last
            // HomeNewsRunnable argument is 0 for the notification extra and 1 for the external
            // one.
            val newsItem = intent.extras?.getSerializable("newsItem") as? NewsItem
            newsItem?.let {
                pendingNewsAction = HomeNewsRunnable(this, it, 0)
                // The key is removed only when a news item was found, so a key without a readable
                // item stays and is checked again on the next call.
                intent.removeExtra("fromNotification")
            }
        }

        // Check for the external extra
        if (intent?.extras?.containsKey("fromExternal") == true) {
            val newsItem = intent.extras?.getSerializable("newsItem") as? NewsItem
            newsItem?.let {
                pendingNewsAction = HomeNewsRunnable(this, it, 1)
                intent.removeExtra("fromExternal")
            }
        }

        // -1 stands for no tab requested.
        val tabToSelect = intent?.getIntExtra("key_tab_to_select", -1)
        tabToSelect?.let {
            // Any requested tab, even one that is not selected below, makes the bottom navigation
            // visible and resets the contacts search.
            if (it > -1) {
                binding.bottomNavigation.isVisible = true
                // Reset the contacts search
                contactsFragment.apply {
                    // Inside apply, names are looked up on the contacts fragment before the
                    // activity, so a binding or viewModel member of the fragment takes precedence
                    // over the activity's properties of the same name.
                    searchMenuItem?.collapseActionView()
                    val recyclerView = binding.contactsFragmentRecyclerView
                    recyclerView.runWhenLaidOut {
                        recyclerView.scrollToPosition(0)
                    }
                    viewModel.updateSearchBarLabel("")
                }
            }
        }
        // Tabs 0, 1 and 2 are selected only while they are available, tab 4 is always selected,
        // and 3 or -1 change nothing. Example: key 1 with channelsAvailable false leaves the
        // current tab in place.
        when (tabToSelect) {
            0 ->
                if (viewModel.feedsAvailable.value == true) binding.bottomNavigation.selectedItemId =
                    0
            1 ->
                if (viewModel.channelsAvailable.value == true) binding.bottomNavigation.selectedItemId =
                    1
            2 ->
                if (viewModel.isGlobalSearchEnabled) binding.bottomNavigation.selectedItemId =
                    2
            4 -> binding.bottomNavigation.selectedItemId = 4
        }


        // A deep link stored in preferences is handled once: it is navigated to only when its host
        // equals the configured server host, and it is cleared in either case.
        val deepLink = appPreferences.prefs.getString("key_deep_link", "").get()
        if (deepLink.isNotEmpty()) {
            val parsedUri = deepLink.toUri()
            if (appPreferences.serverHost() == parsedUri.host) {
                deepLinkRouter.navigate(parsedUri.toString())
            }
            appPreferences.prefs.getString("key_deep_link", "").set("")
        }
        // Removing the tab key stops the replay in onResume from selecting the tab again.
        intent?.removeExtra("key_tab_to_select")
    }

    override fun onResume() {
        super.onResume()

        // Replays the activity's current intent, which stays the launch intent unless setIntent is
        // called, so extras delivered at launch are handled too. It runs before the pending action
        // so that a news item from that intent is run in this same resume.
        if (intent != null) onNewIntent(intent)

        // Execute the pending action if one exists
        pendingNewsAction?.run()
        // Cleared so that the queued news action runs at most once.
        pendingNewsAction = null
        // Reloads the screen's data on every resume.
        viewModel.refresh()

        val talkBackManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager

        // The screen reader property is ON only when accessibility is enabled and touch
        // exploration is on; enabled services without touch exploration report OFF.
        if (talkBackManager.isEnabled && talkBackManager.isTouchExplorationEnabled) {
            viewModel.analyticsTracker.firebaseAnalytics.setUserProperty(
                "coyo_app_screen_reader",
                "ON",
            )
            timber.log.Timber.d("TalkBack Feature is Active")
        } else {
            viewModel.analyticsTracker.firebaseAnalytics.setUserProperty(
                "coyo_app_screen_reader",
                "OFF",
            )
            timber.log.Timber.d("TalkBack Feature is not Active")
        }

        // The screen view and the onboarding step are logged on every resume, not only the first
        // one.
        viewModel.apply {
            analyticsTracker.logScreenView("coyo_engage_screen_home")
            onboardingTracker.track("Landing")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onRestoreInstanceState. The stored value is the
        // selected menu item id, 0 to 4.
        outState.putInt("current-tab", binding.bottomNavigation.selectedItemId)
        super.onSaveInstanceState(outState)
    }


    /** The dialog shown while the home screen loads. */
    val dialog: CoyoLoadingDialog
        get() = loadingDialog

    /** Loads avatars and images of the home screen. */
    val imageLoader: ImageLoader
        get() = dispatcherProvider

    /** The fragment manager the home screen's sheets and tabs are added to. */
    val hostFragmentManager
        get() = supportFragmentManager

    /** Shows the maintenance notice; the notice stays until it is dismissed. */
    @JvmField
    val snackBarFactory: SnackBarFactory = DefaultSnackBarFactory()

    /** Clears the app's notifications when the news they announce is opened. */
    @Inject
    lateinit var notificationRemover: NotificationRemover

    /** Shows or hides the bottom navigation, e.g. while a tab shows a search. */
    fun setNavigationVisible(visible: Boolean) {
        // onNewIntent shows the navigation again whenever a tab is requested, regardless of what
        // was set here.
        binding.bottomNavigation.isVisible = visible
    }

    /** Handles the news item and tab extras of [intent] as a new intent would. */
    fun handleNewsItemExtra(intent: Intent?) {
        // A null intent is ignored. Tab selection and the deep-link check run immediately, but a
        // news action is only queued and runs at the next onResume.
        if (intent != null) onNewIntent(intent)
    }

    /** The signed-in session: what the user may do. */
    val session: Session
        get() = Session(appPreferences)

    /** The stored session of the signed-in user. */
    class Session(val user: app.json.SessionStore)

    /** Reloads what the home screen shows. */
    fun refreshContent() {
        // The same refresh that onResume triggers, for callers outside the resume cycle.
        viewModel.refresh()
    }


    /** The view model of the home screen, for the screen's click handlers. */
    @JvmName("homeViewModel")
    fun getViewModel(): HomeViewModel = viewModel
}
