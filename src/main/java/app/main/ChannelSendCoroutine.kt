package app.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/**
 * Activity lifecycle callbacks that count the started, resumed, paused and stopped activities
 * of the process. An activity is in the foreground while more have been
 * resumed than paused.
 */
open class ChannelSendCoroutine : Application.ActivityLifecycleCallbacks {
    val startedActivities = AtomicInteger()
    val resumedActivities = AtomicInteger()
    val pausedActivities = AtomicInteger()
    val stoppedActivities = AtomicInteger()

    fun isInForeground(): Boolean = resumedActivities.get() > pausedActivities.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities.incrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivities.incrementAndGet()
    }

    override fun onActivityPaused(activity: Activity) {
        pausedActivities.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        stoppedActivities.incrementAndGet()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
