package app.community

import androidx.lifecycle.MutableLiveData
import util.LiveEvent

/**
 * Tells the screens when stored data went stale: the timeline refreshes after an invalidation,
 * the communities list after a join or leave. Reset on logout.
 */
class InvalidationTracker {

    /** Emits the time of each invalidation. */
    val invalidations = MutableLiveData<Long>()

    val needsRefresh = MutableLiveData(false)

    @JvmField
    val communitiesChanged = LiveEvent<Boolean>()

    @JvmField
    var lastInvalidationTime: Long = 0L

    @JvmField
    var nextInvalidationTime: Long = Long.MAX_VALUE

    @JvmField
    var lastRefreshTime: Long = 0L

    val lastInvalidatedAt: Long get() = lastInvalidationTime

    fun invalidate() {
        val now = System.currentTimeMillis()
        lastInvalidationTime = now
        needsRefresh.postValue(true)
        invalidations.postValue(now)
    }
}
