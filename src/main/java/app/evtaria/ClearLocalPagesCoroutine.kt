/*
 * Deletes the stored pages of the view model's local page type in one database transaction, then
 * calls fetchPages with 0 and 12 and posts false to the loading state.
 */
package app.evtaria

import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel

suspend fun clearLocalPagesCoroutine(viewModel: EvtaRiaViewModel) {
    val pageDao = viewModel.pageDao
    val database = pageDao.database
    // Runs on the calling thread, so callers launch it on Dispatchers.IO.
    database.assertNotSuspendingTransaction()
    // Deletes the locally stored pages of the view model's type
    val deleteStatement = pageDao.deleteByTypeStatement
    val statement = deleteStatement.acquire()
    val localPageType = viewModel.localPageType
    val typeName: String? = localPageType.name
    // A null type name is bound as SQL NULL.
    if (typeName == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, typeName)
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back; the statement is released either way.
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
        deleteStatement.release(statement)
    }
    // The 0 matches the now empty local set; if anything above throws, loadingState is never set
    // to false.
    viewModel.pageRepository.fetchPages(0, localPageType, 12)
    viewModel.loadingState.postValue(false)
}
