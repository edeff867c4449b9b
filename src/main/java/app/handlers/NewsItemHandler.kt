package app.handlers

import app.deeplink.ActivityNavigator

/**
 * Screen that opens news items through its navigator.
 */
interface NewsItemHandler {
    val navigator: ActivityNavigator
}
