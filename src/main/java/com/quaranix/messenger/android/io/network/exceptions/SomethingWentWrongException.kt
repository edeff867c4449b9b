package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals an unexpected failure that the user is told about with a generic message.
 */
class SomethingWentWrongException : Exception()
