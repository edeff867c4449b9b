/*
 * Fills the in-memory Room database with events for one EventStatus, one remote page at a time,
 * for a Paging pager. load works out a page number from the LoadType and the stored remote key,
 * then requests that page filtered from the current UTC time onward. It hands the response to
 * EventPageSaver inside a transaction. Remote keys are looked up only by status name, so each
 * lookup returns the key for this status whichever item is at the anchor, first or last position.
 */
package app.event

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.data.EventItem
import app.data.EventRemoteKey
import app.ui.util.EventDao
import app.ui.util.RemoteKeyDao
import app.ui.util2.formatCurrentUtc
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import androidx.room.withTransaction
import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
class EventRemoteMediator(
    val apiInterface: CoyoApiInterface,
    val memoryDatabase: CoyoMemoryDatabase,
    val eventStatus: EventStatus
) : RemoteMediator<Int, EventItem>() {
    val eventDao: EventDao = memoryDatabase.eventDao()
    val remoteKeyDao: RemoteKeyDao = memoryDatabase.remoteKeyDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, EventItem>): MediatorResult {
        return try {
            Timber.d("EventRemoteMediator loadType: $loadType")
            val currentPage: Int = when (loadType) {
                LoadType.REFRESH -> {
                    val anchorPosition = state.anchorPosition
                    // The stored key is used only when the anchor maps to a loaded item. For
                    // example, nextKey 3 gives page 2, and no key or a null nextKey gives page 0.
                    val remoteKey = if (anchorPosition != null && state.closestItemToPosition(anchorPosition) != null) {
                        remoteKeyDao.findRemoteKey(eventStatus.name)
                    } else {
                        null
                    }
                    remoteKey?.nextKey?.minus(1) ?: 0
                }
                LoadType.PREPEND -> {
                    val firstItem = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
                    val remoteKey = if (firstItem != null) {
                        remoteKeyDao.findRemoteKey(eventStatus.name)
                    } else {
                        null
                    }
                    // With no prevKey, this returns Success with end-of-pagination true if a key
                    // exists and false if none does.
                    remoteKey?.prevKey ?: return MediatorResult.Success(remoteKey != null)
                }
                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state)
                    // Same rule as prepend: a key with a null nextKey ends appending.
                    remoteKey?.nextKey ?: return MediatorResult.Success(remoteKey != null)
                }
            }
            Timber.d("EventRemoteMediator: currentPage: $currentPage")
            val pageSize = state.config.pageSize
            val startDate = formatCurrentUtc("yyyy-MM-dd'T'HH:mm:ss")
            // Only ATTENDING and PENDING send a participation filter; every other status passes
            // null.
            val participationStatus = when (eventStatus) {
                EventStatus.ATTENDING -> "participationStatus=ATTENDING"
                EventStatus.PENDING -> "participationStatus=PENDING"
                else -> null
            }
            val response = apiInterface.getEvents(
                currentPage,
                participationStatus,
                pageSize,
                "displayName,description",
                "",
                "startDate,ASC",
                "status%3D0%26participationStatus%3D0",
                startDate,
                ""
            )
            val body = response.body()
            // A non-2xx status or an empty body becomes an Error carrying the HTTP code.
            if (!response.isSuccessful || body == null) {
                return MediatorResult.Error(IllegalStateException("Events request failed with status ${response.code()}"))
            }
            // A missing last flag counts as the final page.
            val endOfPaginationReached = body.last ?: true
            // For example, page 2 gets prevKey 1 and nextKey 3, or a null nextKey when it is the
            // last page. Page 0 has no previous key.
            val prevKey = if (currentPage == 0) null else currentPage - 1
            val nextKey = if (endOfPaginationReached) null else currentPage + 1
            memoryDatabase.withTransaction {
                EventPageSaver(response, this@EventRemoteMediator, prevKey, nextKey).save()
            }
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    fun getRemoteKeyForLastItem(state: PagingState<Int, EventItem>): EventRemoteKey? {
        // The last item only checks that some loaded page has data; its fields are not used.
        val lastItem = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
        return if (lastItem != null) {
            remoteKeyDao.findRemoteKey(eventStatus.name)
        } else {
            null
        }
    }
}
