package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notifications.NotificationsFragment
import app.notifications.RefreshNotificationsAction
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh of a list screen; kind picks the screen. Kind 1 reloads the first page of the
 * notifications list of the [target] NotificationsFragment.
 */
class RefreshListener(
    private val target: Any,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            1 -> {
                val viewModel = (target as NotificationsFragment).viewModel
                viewModel.launch { RefreshNotificationsAction(viewModel).execute() }
            }
        }
    }
}
