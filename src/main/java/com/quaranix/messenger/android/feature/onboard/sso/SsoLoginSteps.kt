package com.quaranix.messenger.android.feature.onboard.sso

import app.errors.ErrorViewModel
import app.sync.AppRepository
import app.sync.UserSyncScope
import sync.PermissionResult
import app.sync.loadFeatures
import app.sync.syncUserProfile

/*
 * The steps the SSO login runs after the tokens arrived, in the call form the callback screen
 * uses.
 */

/** Hands a login failure to the app-wide error handling, which sends the user back to onboarding. */
internal fun ErrorViewModel.reportError(error: Throwable) = handle(error)

/** Loads the app settings of the new session in the background. */
internal fun AppRepository.launchSync() = refresh()

/**
 * Applies a login or logout to the stored permissions: a login loads the tenant's feature flags,
 * a logout drops the permissions, so nothing of the previous user is allowed until the new user's
 * permissions are stored.
 */
internal suspend fun UserSyncScope.onResult(result: PermissionResult) {
    if (result == PermissionResult.LOGOUT) {
        sharedPrefsStorage.clearGlobalPermissions()
    } else {
        loadFeatures()
    }
}

/**
 * Asks the backend for the logged-in user again and stores the user's id, terms state, language,
 * tenant, permissions and password state; failures go to the error handling.
 */
internal suspend fun UserSyncScope.refreshPermissions() = syncUserProfile()
