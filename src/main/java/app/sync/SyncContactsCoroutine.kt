/*
 * Marks the coordinator as syncing, then chooses the contact sync path. It uses the REST API once
 * the stored flag shows a ZIP sync is done, and otherwise uses a ZIP download.
 */
package app.sync

import logging.CrashReporter

class SyncContactsCoroutine(private val baseContactSyncer: ContactSyncCoordinator) {
    suspend fun run() {
        baseContactSyncer.isSyncing.value = true

        if (baseContactSyncer.preferences.prefs.getBoolean("key_contact_sync_by_zip_done", false).get()) {
            CrashReporter.log("Using REST API to sync contacts")
            baseContactSyncer.syncContactsViaRest()
        } else {
            CrashReporter.log("Using ZIP download to sync contacts")
            baseContactSyncer.syncContactsViaZip()
        }
    }
}
