package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that a navigation target is the screen already shown.
 */
class AlreadyOnRequestedScreenException : Exception()
