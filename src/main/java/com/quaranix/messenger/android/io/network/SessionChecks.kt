package com.quaranix.messenger.android.io.network

import app.json.SessionStore

/*
 * The session check in the call form the background workers use.
 */

internal fun SessionStore.isLoggedIn(): Boolean = isLoggedIn
