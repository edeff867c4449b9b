package app.sync

import app.json.SessionStore

/*
 * The session checks in the call form the sync jobs use; they read the stored values of the
 * session.
 */

internal fun SessionStore.isLoggedIn(): Boolean = isLoggedIn

internal fun SessionStore.isSsoLogin(): Boolean = isSsoLogin

internal fun SessionStore.isPasswordChangeEnforced(): Boolean = isPasswordChangeEnforced

/** Contacts and channels are synced only for a signed-in user. */
internal fun SessionStore.canSyncContacts(): Boolean = isLoggedIn
