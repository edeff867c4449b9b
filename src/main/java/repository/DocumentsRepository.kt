package repository

import app.json.JsonConverter
import app.ui.util.FileDetailsDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The files of a documents app: fetched page by page from the backend and kept in the file
 * details table with the folder they are in.
 */
class DocumentsRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase,
) {
    /** The stored files and folders. */
    @JvmField
    val dao: FileDetailsDao = database.fileDetailsDao()

    private val converter by lazy { JsonConverter() }

    /**
     * Fetches page [page] of the folder [parentId] (the top level when null) of sender [senderId]
     * and stores it; [refresh] first drops what was stored of that folder. A later page only adds
     * the entries not stored yet: the list asks again for a page that is not full whenever it
     * reaches its end, and a write would reload the list and ask again. A refused or failed request
     * (no connection) leaves the store as it is.
     */
    suspend fun fetchPage(senderId: String?, parentId: String?, page: Int, refresh: Boolean) {
        if (senderId == null) return
        val folder = parentId.orEmpty()
        val response = try {
            api.getFiles(senderId, "folder,desc", "name,asc", page, folder, "*", PAGE_SIZE)
        } catch (e: java.io.IOException) {
            return
        }
        val files = response.body()?.content
        if (!response.isSuccessful || files == null) return
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                val db = database.openHelper.writableDatabase
                if (refresh) {
                    db.execSQL("DELETE FROM file_details WHERE senderId = ? AND parentId = ?", arrayOf<Any?>(senderId, folder))
                }
                for (file in files) {
                    db.execSQL(
                        "INSERT OR " + (if (refresh) "REPLACE" else "IGNORE") + " INTO file_details (id, senderId, name, description, contentType, downloadPath, modified, folder, commentCount, permissions, parentId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        arrayOf<Any?>(
                            file.id, file.senderId ?: senderId, file.name, file.description, file.contentType,
                            file.downloadPath, file.modified, file.folder?.let { if (it) 1 else 0 }, file.commentCount,
                            converter.serializePermissions(file.permissions), folder,
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /** The entries of one page; the stored count divided by it gives the next page. */
        const val PAGE_SIZE = 30
    }
}
