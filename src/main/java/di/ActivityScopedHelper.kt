package di

import androidx.activity.ComponentActivity
import app.deeplink.ActivityNavigator

/** Builds the navigator of an activity; the activity component hands it to the injecting bases. */
interface ActivityScopedHelper {
    fun createActivityPresenter(activity: ComponentActivity): ActivityNavigator
}
