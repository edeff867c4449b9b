package app.content

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import com.quaranix.messenger.android.io.persistence.data.Subscription
import app.ui.util.AppsDao
import dao.PageCountUpdate
import app.ui.util.PageDao
import errors.ErrorHandler
import retrofit2.Response as ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.PageWithSubscription
import androidx.paging.PagedList
import androidx.room.withTransaction
import storage.SharedPrefsStorage
import kotlin.coroutines.CoroutineContext
import app.json.getUserId

/**
 * Class to perform operations on pages via API and room database
 */
class PageRepository(val api: CoyoApiInterface,
                              val prefs: SharedPrefsStorage,
                              @JvmField val errorHandler: ErrorHandler,
                              @JvmField val pageDao: PageDao,
                              val appsDao: AppsDao,
                              val coroutineContext: CoroutineContext) {

    companion object {
        @JvmField
        val pagingConfig = PagedList.Config.Builder().apply {
            // Placeholders are on, so list size is known before items load. Pages are fetched 10
            // at a time.
            setEnablePlaceholders(true)
            setPageSize(10)
        }.build()

        /** The same paging as [pagingConfig], for the search lists of pages and communities. */
        @JvmField
        val pagedListConfig: PagedList.Config = pagingConfig
    }

    fun observePage(pageId: String): Flow<Page?> {
        // The flow is cold: each collection runs PageFetchFlow again, with pageId passed for both
        // arguments.
        return flow { PageFetchFlow(this@PageRepository, pageId, pageId).emitTo(this) }
    }

    /** The page [pageId] as [observePage] follows it. */
    fun getPage(pageId: String): Flow<Any?> = observePage(pageId)

    /**
     * Fetches the page [pageIdOrSlug] with the user's subscription to it and stores it for the page
     * screen; a failure is reported and leaves the store as it is.
     */
    suspend fun loadPage(pageIdOrSlug: String) = safePageFlow(pageIdOrSlug).collect {}

    /**
     * Get pages from API (by type and paging) and store them locally
     */
    suspend fun fetchPages(
        page: Int, type: PageLocalType, size: Int
    ): List<Page> {
        return try {
            // ALL sends an empty query, so there is no status filter. The when must cover every
            // PageLocalType.
            val query = when (type) {
                PageLocalType.ALL -> ""
                PageLocalType.SUBSCRIBED -> {
                    "status=SUBSCRIBED"
                }
            }
            val searchPages = api.getPageFeed(
                null,
                page,
                size,
                query,
                "*",
                "displayNameSort.en"
            )
            // Ids are joined into one string, e.g. "a,b,c". It is null when there is no body or
            // content, and subscriptions then default to an empty success.
            val pageIds = (searchPages.body() as ContentResponse?)?.content?.joinToString(",") { it.id }
            val subscriptions = pageIds?.let { api.getSubscriptions(prefs.getUserId(), listOf(it)) }
                ?: ApiResponse.success(emptyList<SubscriptionsResponse>())
            val searchPageList: List<PageItemResponse> =
                (ResponseUtils.bodyOrNull(searchPages) as ContentResponse?)?.content ?: listOf()
            // Keyed by senderId because subscribing stores the page id as senderId. On duplicate
            // keys the last entry wins.
            val subscripts = subscriptions.body()?.associateBy { it.senderId } ?: mapOf()
            searchPageList.map {
                // A page counts as subscribed when any subscription matches. autoSubscribe falls
                // back to false.
                subscripts[it.id].let { subscription -> PageWithSubscription(it, subscription != null, subscription?.autoSubscribe ?: false)
                }
            }.map {
                Page.fromResponse(it.item, type).copy(subscribed = it.subscribed, autoSubscribe = it.autoSubscribe)
            }.also {
                // Saved before returning, so local observers see the fetched list.
                pageDao.save(it)
            }
        } catch (e: Exception) {
            // Any failure is reported and gives an empty list, and nothing is saved.
            errorHandler.report(e)
            emptyList()
        }
    }

    /**
     * subscribe to a page
     *
     */
    suspend fun subscribeToPage(page: Page): Boolean {
        val userId = prefs.getUserId()
        val result = api.addSubscription(
            userId,
            Subscription(senderId = page.id, targetId = page.id, targetType = "page")
        ).isSuccessful()
        if (result) {
            // The local count changes only after the server succeeds. A null count is treated as
            // 0, so 4 becomes 5.
            val count = page.subscribersCount ?: 0L
            pageDao.db.withTransaction(PageCountUpdate(pageDao, true, count + 1, page.id))
        }
        return result
    }

    /**
     * unsubscribe from a page
     *
     */
    suspend fun unsubscribeFromPage(page: Page): Boolean {
        val userId = prefs.getUserId()
        val result = api.deleteSubscription(userId, page.id).isSuccessful()
        if (result) {
            // Same as subscribing: the local count drops by one only after the server succeeds.
            val count = page.subscribersCount ?: 0L
            pageDao.db.withTransaction(PageCountUpdate(pageDao, false, count - 1, page.id))
        }
        return result
    }

    /**
     * The page, community or colleague [senderId] an article or post was published by, as the
     * backend gives it; null without an id or when it can't be loaded.
     */
    fun getSender(senderId: String?): androidx.lifecycle.LiveData<model.Sender?> =
        androidx.lifecycle.liveData(coroutineContext) {
            if (senderId == null) {
                emit(null)
                return@liveData
            }
            val sender = try {
                val response = api.getSenderById(senderId, "*")
                response.body()?.takeIf { response.isSuccessful }?.let {
                    model.Sender(id = it.id, slug = it.slug.orEmpty(), displayName = it.displayName, typeName = it.typeName, imageUrls = it.imageUrls)
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
                null
            }
            emit(sender)
        }

    /** The stored apps of the pages. */
    val pageAppsDao: AppsDao
        get() = appsDao
}
