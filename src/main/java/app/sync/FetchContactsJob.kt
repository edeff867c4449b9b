package app.sync

/**
 * Fetches one page of contacts in [direction], bounded by the given update ids.
 */
class FetchContactsJob(
    private val syncer: ContactSyncTask,
    private val direction: MessageDirection,
    private val minUpdated: Long?,
    private val maxUpdated: Long?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): retrofit2.Response<SyncPage> =
        ContactsPageFetch(syncer, direction, minUpdated, maxUpdated).fetch() as retrofit2.Response<SyncPage>
}

/**
 * Fetches the contacts updated after [sinceId].
 */
class FetchContactUpdatesJob(private val syncer: ContactSyncTask, private val sinceId: Long?) {
    suspend operator fun invoke(): PageResponseContact = UpdatedContactsFetch(syncer, sinceId).fetch()
}
