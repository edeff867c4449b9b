package app.sync

/*
 * The sync steps of the signed-in user that run in UserSyncScope: after a login and at the app's
 * start.
 */

/**
 * Loads the tenant's feature flags into the preferences, where the feature checks read them; the
 * analytics flag among them is read from there too.
 */
suspend fun UserSyncScope.loadFeatures() = LoadFeaturesSafeCoroutine(this) { }(this)

/** Stores the signed-in user's id, terms state, language, tenant, permissions and password state. */
suspend fun UserSyncScope.syncUserProfile() = SyncUserProfileLambda(this)()
