package app.sync

/**
 * Refreshes what the app knows about the backend and the tenant: its version, then the settings,
 * profile fields and languages of the signed-in user. Each step reports its own failures.
 */
class RefreshTask(private val owner: AppRepository) {
    suspend fun run() {
        RefreshBackendVersion(owner).run()
        SettingsSyncJob(owner).run()
    }
}
