package app.handlers

import app.deeplink.DeepLinkRouter

/**
 * Screen that opens links through the app's deep link router.
 */
interface LinkHandler {
    val router: DeepLinkRouter
}
