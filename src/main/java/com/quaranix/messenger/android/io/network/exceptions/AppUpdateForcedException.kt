package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Signals that the backend no longer accepts this app version and an update is required.
 */
class AppUpdateForcedException : IOException()
