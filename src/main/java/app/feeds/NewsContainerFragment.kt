/*
 * Hosts the home feed as a child fragment and supplies the toolbar's notifications menu.
 * onViewCreated adds a HomeFeedsFragment that carries this fragment's arguments, and onStart,
 * onResume, onPause and back presses are forwarded to it once it exists. The menu appears only
 * with notification access, and its item opens the notifications screen. onStart also shows the
 * home activity's loading indicators and may refresh its view model.
 */
package app.feeds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import app.home.HomeNavigator
import app.json.SessionStore
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.quaranix.miko.engage.android.R
import javax.inject.Inject

class NewsContainerFragment : BaseFragment() {
    private var notificationsMenuItem: MenuItem? = null
    /**
     * Set only in onViewCreated, so every use checks isInitialized: lifecycle calls may come
     * before it, or it stays unset when the activity was missing or finishing.
     */
    private lateinit var feedsFragment: HomeFeedsFragment
    /**
     * Kept only when the attached context implements HomeNavigator; otherwise it stays null.
     */
    private var homeNavigator: HomeNavigator? = null

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    override fun onResume() {
        super.onResume()
        if (::feedsFragment.isInitialized) feedsFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::feedsFragment.isInitialized) feedsFragment.onPause()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localActivity = activity
        if (localActivity == null || localActivity.isFinishing) {
            return
        }

        feedsFragment = HomeFeedsFragment().apply { arguments = this@NewsContainerFragment.arguments }
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.newsContainer, feedsFragment, "FEEDS_FRAGMENT")
        // commitAllowingStateLoss lets the add proceed even after the state has been saved, though
        // such a transaction can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeNavigator) {
            homeNavigator = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's notifications entry comes from this fragment.
        enableOptionsMenu()
        // Without any arguments there is nothing to show.
        if (arguments?.containsKey("senderId") == null) {
            // For non-null arguments containsKey returns a Boolean, so only null arguments reach
            // finishActivity.
            finishActivity()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (sharedPrefsStorage.globalPermissions.contains("ACCESS_NOTIFICATIONS")) {
            inflater.inflate(R.menu.menu_home_tab, menu)
            notificationsMenuItem = menu.findItem(R.id.menuItemNotifications)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_feeds_container, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuItemNotifications) {
            val notificationsIntent = Intent(activityNavigator.context, NotificationsActivity::class.java)
            activityNavigator.open(notificationsIntent)
        }
        // Every item, handled or not, is reported as consumed.
        return true
    }

    override fun onStart() {
        super.onStart()
        (activity as? HomeActivity)?.let { homeActivity ->
            homeActivity.toolbarBinding.toolbar.loadingIndicator.visibility = View.VISIBLE
            homeActivity.binding.swipeRefresh.setLoading(
                true,
                true,
                true,
            )
        }

        if (::feedsFragment.isInitialized) feedsFragment.onStart()
        homeNavigator?.let { homeNav ->
            if ((homeNav as HomeActivity).viewModel.profileTitle.value == true) {
                homeNav.viewModel.refresh()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns false, letting the back press continue, until the child exists; after that the
        // child decides.
        return ::feedsFragment.isInitialized && feedsFragment.onBackPressed()
    }

    /** The bell of the toolbar; null while the user may not see notifications. */
    val notificationsItem: MenuItem?
        get() = notificationsMenuItem
}
