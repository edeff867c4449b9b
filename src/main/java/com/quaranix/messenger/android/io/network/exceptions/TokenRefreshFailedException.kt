package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Signals that the session token could not be refreshed, so the user has to log in again.
 */
object TokenRefreshFailedException : IOException()
