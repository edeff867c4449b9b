/*
 * Runs the updateStatus call for one event and status on Dispatchers.IO, suspending the caller
 * until it completes.
 */
package app.event

import app.data.EventItem
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventStatusUpdater(private val viewModel: EventDetailViewModel, private val event: EventItem, private val status: EventStatus) {
    suspend fun update() {
        withContext(Dispatchers.IO) {
            updateStatus(viewModel, event, status)
        }
    }
}
