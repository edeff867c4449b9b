/*
 * After a 50 ms delay, clears the light-status-bar flag so status bar icons draw light, then sets
 * the status bar color from the action color resource.
 */
package app.home

import android.view.View
import app.main.ColorHelper
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.updateStatusBar() {
    delay(50)
    with(window.decorView) {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.statusBarColor = ColorHelper.getColor(window.context, R.color.action_color)
}
