/*
 * Waits 180 ms, then calls refreshContent on the activity.
 */
package app.home

import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.refreshDelayed() {
    delay(180)
    refreshContent()
}
