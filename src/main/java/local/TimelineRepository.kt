package local

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlin.coroutines.CoroutineContext

/**
 * The stored timeline items.
 */
class TimelineRepository(
    val database: CoyoMemoryDatabase,
    val dispatcher: CoroutineContext
) {
    val timelineDao get() = database.timelineDao()
}
