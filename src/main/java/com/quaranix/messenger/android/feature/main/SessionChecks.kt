package com.quaranix.messenger.android.feature.main

import app.json.SessionStore

/*
 * The session checks in the call form the launch routing uses; they read the stored values of
 * the session.
 */

internal fun SessionStore.isLoggedIn(): Boolean = isLoggedIn

internal fun SessionStore.isFullyLoggedIn(): Boolean = isFullyLoggedIn

internal fun SessionStore.isSsoLogin(): Boolean = isSsoLogin

internal fun SessionStore.isPasswordChangeEnforced(): Boolean = isPasswordChangeEnforced

internal fun SessionStore.isAppLockRestricted(): Boolean = isAppLockRestricted

/** The stored app lock applies: a lock password is set for the logged-in user. */
internal fun SessionStore.isPinEnabled(): Boolean = isLoggedIn && hasPinCode()
