package di

import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import kotlin.coroutines.CoroutineContext

/** Builds the deep-link router of an activity around its navigator. */
interface ActivityScopedManager {
    fun createViewModel(activityNavigator: ActivityNavigator, coroutineContext: CoroutineContext): DeepLinkRouter
}
