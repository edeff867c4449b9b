package app.main

import app.json.SessionStore

/*
 * The session checks in the call form the app's lifecycle handling uses.
 */

internal fun SessionStore.isLoggedIn(): Boolean = isLoggedIn

internal fun SessionStore.isAnalyticsLicenseAvailable(): Boolean = isAnalyticsLicenseAvailable
