package di

import app.deeplink.ActivityNavigator
import app.errors.EventHandler

/** Builds the handler of the app-wide error states around an activity's navigator. */
interface ActivityScopedController {
    fun createDetailsPresenter(activityNavigator: ActivityNavigator): EventHandler
}
