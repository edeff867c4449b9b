package app.event

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.data.EventItem
import com.quaranix.messenger.android.io.model.EventStatus
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored events in start order, a page at a time, keyed by the offset of the page's first
 * event, or for a page read before another by the offset of that other page's first event.
 * With a [status] only the events the user answered that way are read. Each change of the
 * events table invalidates the source, so the list shows what [EventRemoteMediator] stored.
 */
class EventPagingSource(
    private val database: RoomDatabase,
    private val status: EventStatus?,
) : PagingSource<Int, EventItem>() {

    private val observer = object : InvalidationTracker.Observer("events") {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        database.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
        return try {
            // The events table is read off the main thread, where the list collects its pages.
            val events = withContext(Dispatchers.IO) { readEvents() }
            val key = params.key ?: 0
            val offset = (if (params is LoadParams.Prepend) key - params.loadSize else key).coerceIn(0, events.size)
            val end = if (params is LoadParams.Prepend) key.coerceIn(offset, events.size) else minOf(offset + params.loadSize, events.size)
            val page = events.subList(offset, end)
            val next = offset + page.size
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else offset,
                nextKey = if (next >= events.size) null else next,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    private fun readEvents(): List<EventItem> {
        val events = ArrayList<EventItem>()
        database.query("SELECT data FROM events", null).use { cursor ->
            while (cursor.moveToNext()) {
                val event = ObjectInputStream(ByteArrayInputStream(cursor.getBlob(0))).use { it.readObject() as EventItem }
                if (status == null || event.participationStatus == status) {
                    events.add(event)
                }
            }
        }
        events.sortBy { it.startDate }
        return events
    }
}
