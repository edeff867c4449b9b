/*
 * Hosts the notifications list: a paged RecyclerView with swipe-to-refresh, a read-all menu item
 * and click handling that opens what a notification points to. onCreate wires each view-model
 * LiveData to a NotificationsCallback with its own index and starts the first load. onViewCreated
 * builds the recycler and refresh layout, and onResume reloads when the last refresh is over a
 * minute old and the user is near the top. View-model work runs through viewModel.launch with
 * action objects such as LoadNotificationsAction and ReadAllSuspendLambda.
 */
package app.notifications

import image.ImageLoader
import io.noties.markwon.Markwon
import javax.inject.Inject
import notifications.NotificationClickHandler
import notifications.NotificationListItem
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.feeds.MultiCallback
import globalsearch.CallbackObserver
import app.settings.AppPreferences
import app.refresh.RefreshListener
import app.tracking.EventTracker
import app.ui.handlers.BaseFragment
import app.databinding.FragmentHomeNotificationsBinding
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

class NotificationsFragment : BaseFragment(R.layout.fragment_home_notifications, 17), ReselectableTab, NotificationClickHandler {
    lateinit var preferences: AppPreferences
    lateinit var tracker: EventTracker
    val viewModel: NotificationsViewModel by viewModels()
    val binding: FragmentHomeNotificationsBinding by viewBinding(FragmentHomeNotificationsBinding::bind)
    /**
     * Created on first use and kept for the fragment's life, so the same adapter is attached again
     * in onViewCreated after the view is recreated.
     */
    val adapter by lazy { NotificationsAdapter(this) }
    /**
     * Assigned in onViewCreated; onResume reads it, so it relies on the view having been created
     * first.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private val itemDecoration by lazy {
        NotificationsItemDecoration(requireContext())
    }

    /**
     * Shows nothing directly: it re-registers the notSupportedMessage observer with index 8, which
     * toasts the message, after dropping earlier observers on the view lifecycle so they don't
     * pile up.
     */
    fun showErrorDialog() {
        this.viewModel.notSupportedMessage.removeObservers(viewLifecycleOwner)
        this.viewModel.notSupportedMessage.observe(viewLifecycleOwner, CallbackObserver(16, NotificationsCallback(this, 8)))
    }

    /**
     * Reloads and jumps to the first row only when the list already has items; an empty list is
     * left alone.
     */
    override fun onTabReselected() {
        if (this.adapter.itemCount > 0) {
            val viewModel = this.viewModel
            viewModel.launch(block = LoadNotificationsAction(viewModel))
            this.binding.notificationsFragmentRecyclerView.scrollToPosition(0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as owner rather than the view lifecycle, so they stay
        // registered across view recreation.
        this.viewModel.pagedList.observe(this, CallbackObserver(16, NotificationsCallback(this, 3)))
        val viewModel = this.viewModel
        viewModel.launch(block = LoadNotificationsAction(viewModel))
        this.viewModel.coyoFirebaseDataService.register(MultiCallback())
        this.viewModel.isLoading.observe(this, CallbackObserver(16, NotificationsCallback(this, 4)))
        this.viewModel.errorLiveData.observe(this, CallbackObserver(16, NotificationsCallback(this, 5)))
        this.viewModel.newsLiveData.observe(this, CallbackObserver(16, NotificationsCallback(this, 6)))
        this.viewModel.eventChannel.observe(this, CallbackObserver(16, NotificationsCallback(this, 7)))
        enableOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates only into an empty menu, so repeated calls don't add the read-all item twice.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.menu_notification_fragment, menu)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuNotificationFragmentReadAll) {
            val viewModel = this.viewModel
            viewModel.launch(block = ReadAllSuspendLambda(viewModel))
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // For example, a refresh 90000 ms ago with first visible row 1 reloads, while row 5 or a
        // refresh 30000 ms ago does nothing.
        if (System.currentTimeMillis() - this.viewModel.refreshTracker.lastRefreshTime > 60000L
            && this.layoutManager.findFirstVisibleItemPosition() < 2
        ) {
            val viewModel = this.viewModel
            viewModel.launch(block = RefreshNotificationsAction(viewModel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = this.binding.notificationsFragmentRecyclerView
        this.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = this.layoutManager
        recyclerView.addItemDecoration(this.itemDecoration)
        recyclerView.adapter = this.adapter
        val swipeRefreshLayout = this.binding.notificationsFragmentSwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.context, R.color.action_color))
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 1))
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setTitle(this.viewModel.title)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var markwon: Markwon

    /**
     * Opens what the notification is about and marks it as opened.
     */
    override fun onNotificationClick(item: NotificationListItem) {
        // Opens the item through the same index-6 path as newsLiveData, then marks it read in a
        // separate coroutine, so navigation doesn't wait for that request.
        NotificationsCallback(this, 6).invoke(item.notification)
        viewModel.launch { viewModel.markAsRead(item.notification) }
    }

    /** The view model of the list, for the list's click handlers. */
    @JvmName("notificationsViewModel")
    fun getViewModel(): NotificationsViewModel = viewModel
}
