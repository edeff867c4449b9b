package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the user lacks permission to see communities.
 */
class CantAccessCommunitiesException : Exception()
