/*
 * Fetches one response of contacts from the syncer's API, sorted by the direction's sort order and
 * bounded by optional minimum and maximum update values.
 */
package app.sync

internal data class ContactsPageFetch(
    private val syncer: ContactSyncTask,
    private val params: MessageDirection,
    private val minUpdated: Long?,
    private val maxUpdated: Long?
) {
    suspend fun fetch(): PageResponseContact {
        val response = syncer.apiInterface.getContacts(
            null,
            200,
            params.sortOrder,
            true,
            minUpdated,
            maxUpdated
        )
        return response
    }
}
