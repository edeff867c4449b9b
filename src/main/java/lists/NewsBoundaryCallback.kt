package lists

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import kotlinx.coroutines.launch

/**
 * Pages the news list from the backend: an empty list loads the first page, reaching the end of the
 * stored items loads the next one. kind tells the call sites apart.
 */
class NewsBoundaryCallback<T : Any>(
    private val viewModel: NewsViewModel,
    private val kind: Int,
) : PagedList.BoundaryCallback<T>() {

    private var nextPage = 0

    override fun onZeroItemsLoaded() {
        nextPage = 1
        load(0)
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        load(nextPage++)
    }

    /** Loads [page]; without a connection the list stays as it is. */
    private fun load(page: Int) = viewModel.launch {
        try {
            viewModel.refreshPage(page)
        } catch (e: java.io.IOException) {
            nextPage = minOf(nextPage, page)
        }
    }
}
