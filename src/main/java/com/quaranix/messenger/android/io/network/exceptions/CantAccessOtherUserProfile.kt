package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the user lacks permission to see another user's profile.
 */
class CantAccessOtherUserProfile : Exception()
