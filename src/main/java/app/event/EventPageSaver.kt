/*
 * Turns one page of event responses into local event rows and remote keys, and writes both through
 * the mediator's DAOs. It returns the converted events, or null when the body or its content is
 * null. The mediator runs save inside a database transaction, so the key and event inserts commit
 * together.
 */
package app.event

import app.data.EventItem
import app.data.EventRemoteKey
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.EventResponse
import retrofit2.Response

class EventPageSaver(private val response: Response<*>, private val mediator: EventRemoteMediator, private val prevKey: Int?, private val nextKey: Int?) {
    suspend fun save(): List<EventItem>? {
        // A null body makes content null, so nothing is inserted and save returns null.
        val events = response.body() as ContentResponse<EventResponse>?
        val content = events?.content
        val eventItems: List<EventItem>? = content?.map {
            it.toEvent()
        }
        // One remote key per loaded event, all stored under the status name
        val remoteKeys = content?.map {
            it.toEvent()
            EventRemoteKey(mediator.eventStatus.name, prevKey, nextKey)
        }
        if (remoteKeys != null) {
            mediator.remoteKeyDao.insertRemoteKeys(remoteKeys)
        }
        if (eventItems != null) {
            mediator.eventDao.insertEvents(eventItems)
        }
        return eventItems
    }
}
