package app.community

import androidx.paging.PageKeyedDataSource
import app.content.ResponseUtils
import app.errors.ErrorViewModel
import app.main.FilterQuery
import app.search.filter.PageItem
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import kotlinx.coroutines.runBlocking

/**
 * The communities whose name or description match [key], page by page; [items] are the ids of
 * the filters the search is narrowed to. Failures go to [errorViewModel] and load nothing.
 */
class CommunityDataSource(
    val key: String,
    val repository: CommunityRepository,
    val items: Any?,
    val errorViewModel: ErrorViewModel
) : PageKeyedDataSource<Int, PageItem>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PageItem>) {
        try {
            callback.onResult(fetchCommunities(0), 0, 1)
        } catch (e: Exception) {
            errorViewModel.handleError(e)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PageItem>) {
        try {
            val page = params.key
            callback.onResult(fetchCommunities(page), page + 1)
        } catch (e: Exception) {
            errorViewModel.handleError(e)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PageItem>) {
    }

    /** Page [page] of the results, ten communities a page, sorted by name. */
    fun fetchCommunities(page: Int): List<PageItem> {
        @Suppress("UNCHECKED_CAST")
        val filterIds = (items as? List<*>)?.filterIsInstance<String>()
        val response = repository.api.getCommunityFeed(
            page,
            null,
            "displayName.sort",
            10,
            null,
            "displayName,description",
            FilterQuery.build("", filterIds),
            "*",
            true,
            key
        ).execute()
        val content = ResponseUtils.bodyOrNull(response)?.content ?: return emptyList()
        val communities = runBlocking { repository.buildCommunities(content, CommunityLocalType.ALL) }
        return communities.map { PageItem(it) }
    }
}
