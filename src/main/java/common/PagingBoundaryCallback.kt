package common

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import kotlinx.coroutines.launch
import likes.LikesRefreshCoroutine

/**
 * Boundary callback of the locally paged lists; [kind] picks the list it loads more rows for, [target] is its
 * view model. Kind 5: the likes of one target.
 */
class PagingBoundaryCallback<T : Any>(private val target: Any, private val kind: Int) : PagedList.BoundaryCallback<T>() {

    private val refresher = object : LikesRefreshCoroutine {}

    /** Nothing is stored yet: the first page is fetched from the start. */
    override fun onZeroItemsLoaded() {
        when (kind) {
            5 -> {
                val viewModel = target as LikesViewModel
                viewModel.launch { with(refresher) { viewModel.refreshLikes() } }
            }
        }
    }

    /** The stored rows ran out: the next page is fetched after the rows already stored. */
    override fun onItemAtEndLoaded(itemAtEnd: T) {
        when (kind) {
            5 -> {
                val viewModel = target as LikesViewModel
                val stored = viewModel.pagedList.value?.size ?: 0
                // Fewer than one page means the server has no more likes.
                if (stored >= 20 && viewModel.targetId.isNotBlank() && viewModel.targetType.isNotBlank()) {
                    viewModel.launch { viewModel.repository.fetchLikes(false, viewModel.targetParams, stored) }
                }
            }
        }
    }
}
