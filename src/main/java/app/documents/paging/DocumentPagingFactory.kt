/*
 * Turns a document query into a LiveData stream for the documents screen. The stream holds either
 * the opened folder's own row or a paged list of that folder's children. The folder stream is a
 * Room flow over file_details, deduplicated and turned into LiveData in the view model's scope.
 * The list stream binds a SQL statement, maps its rows to DocumentItem, and wraps it in legacy and
 * suspending paging factories that fetch on the IO executor and notify on the main thread.
 * Reaching the end of the list triggers DocumentBoundaryCallback, which asks the view model for
 * more documents.
 */
package app.documents.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.CoroutinesRoom
import app.concurrent.TaskExecutors
import app.concurrent.ViewModelScopes
import app.db.FileDetailsCallable
import app.db.LiveDataFlows
import app.paging.PagedListLiveData
import app.paging.QueryDataSourceFactory
import app.paging.RoomSqlQueryFactory
import app.paging.SuspendingSourceFactory
import app.paging.legacy.LegacySourceFactory
import app.sql.Mappers
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// Kind 0 maps a query to the details of the opened folder, any other kind to its paged contents.
class DocumentPagingFactory(
    val viewModel: DocumentsAppViewModel,
    val kind: Int,
) : (DocumentQuery?) -> LiveData<*> {

    override operator fun invoke(query: DocumentQuery?): LiveData<*> {
        return when (kind) {
            0 -> {
                // The refresh is launched without waiting for it, and the stream below is built
                // right away.
                ViewModelScopes.scope(viewModel).launch { viewModel.refreshFolder(query) }
                val currentFolder = if (query != null) {
                    val repository = viewModel.documentsAppRepository
                    val fileId = query.parentId
                    val dao = repository.dao
                    val statement = RoomSqlQueryFactory.acquire(1, "SELECT * FROM file_details WHERE id = ?")
                    // A query without a parentId binds NULL, and `id = NULL` never matches in SQL,
                    // so no folder row is found.
                    if (fileId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, fileId)
                    }
                    // Only changes to file_details re-run the query and can emit a new folder
                    // value.
                    val tables = arrayOf("file_details")
                    val callable = FileDetailsCallable(dao, statement, 0)
                    LiveDataFlows.asLiveData(
                        CoroutinesRoom.createFlow(dao.db, false, tables, callable).distinctUntilChanged(),
                        ViewModelScopes.scope(viewModel).coroutineContext,
                        2
                    )
                } else {
                    // With no query there is no folder to watch, so a fixed LiveData holding
                    // FileDetails.EMPTY is returned.
                    MutableLiveData<FileDetails>().apply {
                        setValue(FileDetails.EMPTY)
                    }
                }
                currentFolder
            }
            else -> {
                val repository = viewModel.documentsAppRepository
                // Missing ids become empty strings and nothing here binds NULL, so top-level rows
                // are the ones stored with an empty parentId.
                val senderId = query?.senderId ?: ""
                val parentId = query?.parentId ?: ""
                val dao = repository.dao
                // Folders sort before files (folder DESC), and each group is ordered by name
                // ascending.
                val statement = RoomSqlQueryFactory.acquire(
                    2,
                    "SELECT * FROM file_details WHERE ? = senderId AND ? = parentId ORDER BY folder DESC, name ASC"
                )
                statement.bindString(1, senderId)
                statement.bindString(2, parentId)
                val dataSourceFactory = QueryDataSourceFactory(dao, statement, 5).map(Mappers.toDocumentItem)
                val config = viewModel.pageConfig
                val scope = GlobalScope
                val fetchDispatcher = TaskExecutors.ioThreadExecutor.asCoroutineDispatcher()
                val boundaryCallback = DocumentBoundaryCallback(viewModel, query)
                val legacyFactory = LegacySourceFactory(fetchDispatcher, 20, dataSourceFactory)
                val pagingSourceFactory = SuspendingSourceFactory(fetchDispatcher, legacyFactory)
                val notifyDispatcher = TaskExecutors.mainThreadExecutor.asCoroutineDispatcher()
                PagedListLiveData(scope, config, boundaryCallback, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
            }
        }
    }

}
