package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the user lacks permission to see the own profile.
 */
class CantAccessOwnProfile : Exception()
