package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the user lacks permission to see pages.
 */
class CantAccessPagesException : Exception()
