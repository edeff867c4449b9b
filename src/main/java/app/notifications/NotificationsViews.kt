package app.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentHomeNotificationsBinding

/** The list of notifications. */
val FragmentHomeNotificationsBinding.notificationsFragmentRecyclerView: RecyclerView
    get() = recyclerView

/** Pull-to-refresh around the list. */
val FragmentHomeNotificationsBinding.notificationsFragmentSwipeRefreshLayout: SwipeRefreshLayout
    get() = swipeRefresh

/** The message shown instead of the list while there are no notifications. */
val FragmentHomeNotificationsBinding.clMessage: ViewGroup
    get() = container
