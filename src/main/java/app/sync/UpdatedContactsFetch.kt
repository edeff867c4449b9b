/*
 * Fetches contacts sorted ascending by updatedId, bounded below by sinceTimestamp with no upper
 * bound.
 */
package app.sync

internal data class UpdatedContactsFetch(
    val syncer: ContactSyncTask,
    val sinceTimestamp: Long?
) {
    suspend fun fetch(): PageResponseContact {
        val response = syncer.apiInterface.getContacts(
            null,
            200,
            "updatedId,ASC",
            true,
            sinceTimestamp,
            null
        )
        return response
    }
}
