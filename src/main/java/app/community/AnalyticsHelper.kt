package app.community

import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import repository.AnalyticsEventRepository

/** Records the time the user spent on the app's content. */
object AnalyticsHelper {

    /** The time spent on [entityId] of kind [type], from [startMillis] to [endMillis]. */
    @JvmStatic
    fun trackTimeSpent(
        repository: AnalyticsEventRepository,
        entityId: String,
        startMillis: Long,
        endMillis: Long,
        type: AnalyticsEventType,
    ) = repository.trackTimeSpent(entityId, startMillis, endMillis, type)
}
