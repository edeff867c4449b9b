/*
 * Feeds a paging list with pages matching a search term, ten per request, each flagged with the
 * current user's subscription state. loadInitial fetches page 0 and hands 1 on as the next key;
 * loadAfter fetches its key and hands on key plus one, so keys are zero-based page numbers. Each
 * fetch makes two blocking calls: the page feed, then the user's subscriptions for the returned
 * page ids. On any exception the error goes to the handler and the callback is never called, so
 * that load gives no result.
 */
package app.content

import app.errors.ErrorViewModel
import app.main.FilterQuery
import app.pages.PageItemMapper
import app.search.filter.PageItem
import app.sync.MultiFunction
import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadParams
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import retrofit2.Response
import androidx.paging.PageKeyedDataSource.LoadCallback

class PageSearchDataSource(
    val searchTerm: String,
    val pageRepository: PageRepository,
    val pageIds: List<String>?,
    val errorHandler: ErrorViewModel
) :
    PageKeyedDataSource<Int, PageItem>() {

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PageItem>) {
        try {
            val pages = fetchPages(0, searchTerm, pageIds)
            callback.onResult(pages, 0, 1)
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PageItem>) {
        try {
            // For example, key 3 loads page 3 and passes 4 as the next key.
            val page = (params.key as Number).toInt()
            val pages = fetchPages(page, searchTerm, pageIds)
            callback.onResult(pages, page + 1)
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Searches the fields named in the string argument for the term, sorted by the display name
     * sort key; given page ids are passed through FilterQuery.build with an empty first argument.
     */
    fun fetchPages(page: Int, searchTerm: String, pageIds: List<String>?): List<PageItem> {
        val pageSize = 10
        val response = pageRepository.api.getPageFeed(
            page,
            null,
            FilterQuery.build("", pageIds),
            pageSize,
            "displayName,description",
            searchTerm,
            "displayNameSort.en"
        ).execute()

        // Subscriptions of the current user for the pages in this result, keyed by page id.
        val senderIds = response.body()?.content
            ?.joinToString(",", transform = MultiFunction.pageIdMapper)
        // All page ids travel as one comma-joined string inside a single-element list; with no
        // body or content no subscription request is made.
        val subscriptions = if (senderIds != null) {
            val userId = pageRepository.prefs.userId
            pageRepository.api.getSubscriptionsSynchronously(userId, listOf(senderIds)).execute()
                ?: Response.success(emptyList())
        } else {
            Response.success(emptyList())
        }
            .body()
        // When one sender id has several subscriptions, associateBy keeps the last.
        val pageIdToSubscription = subscriptions?.associateBy { it.senderId } ?: emptyMap()

        val contentResponse = ResponseUtils.bodyOrNull(response)

        return contentResponse?.content?.map { pageResponse ->
            val subscription = pageIdToSubscription[pageResponse.id]
            // A page with no matching subscription is marked unsubscribed, with auto-subscribe
            // false; missing content gives an empty list.
            PageItem(
                PageItemMapper(
                    pageResponse,
                    subscription != null,
                    subscription?.autoSubscribe ?: false
                ).map()
            )
        } ?: emptyList()
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PageItem>) {
        
    }
}
