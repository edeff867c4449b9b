package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.community.Resource
import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.ui.util.FileDetailsDao
import app.ui.util.FileDetailsQueryCallable
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * The details of files: fetched from the backend.
 */
class FileDetailsRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase
) {
    @JvmField
    val fileDetailsDao: FileDetailsDao = database.fileDetailsDao()

    /** The details of the file [fileId] of sender [senderId], or null when the backend refused. */
    suspend fun getFileDetails(senderId: String, fileId: String): FileDetailsResponse? {
        val response = api.getFileDetails(senderId, fileId, "*")
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * The details of the file [fileId] of sender [senderId]: loading first, then the backend's
     * answer, or an error with the backend's message when it refused.
     */
    fun loadFileDetails(senderId: String, fileId: String): Flow<Resource<FileDetails>> = flow {
        emit(SearchLoading())
        val response = api.getFileDetails(senderId, fileId, "*")
        val body = response.body()
        if (response.isSuccessful && body != null) {
            emit(SearchSuccess(body.toFileDetails()))
        } else {
            emit(SearchError(null, response.message()))
        }
    }

    /**
     * The details of the file [fileId] with its like count: loading first, then the backend's
     * details when [senderId] names the file's sender, else the stored ones; an error when neither
     * can be had.
     */
    fun getFile(fileId: String, senderId: String? = null): LiveData<Resource<StoredFile>> = liveData(Dispatchers.IO) {
        emit(SearchLoading())
        val remote = if (senderId != null) runCatching { getFileDetails(senderId, fileId) }.getOrNull() else null
        val details = remote?.toFileDetails() ?: fileDetailsDao.getFileDetails(fileId)
        if (details == null) {
            emit(SearchError(null, null))
            return@liveData
        }
        val query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM file_details WHERE id = ?", 1)
        query.bindString(1, fileId)
        emit(SearchSuccess(StoredFile(details, FileDetailsQueryCallable(fileDetailsDao, query, 2).call())))
    }

    /**
     * Whether the documents app of sender [senderId] lets files be commented; without the app's
     * settings comments are allowed, without a sender they are not.
     */
    fun checkCommentsAllowed(senderId: String?): Flow<Boolean> = flow {
        if (senderId == null) {
            emit(false)
            return@flow
        }
        val stored = database.appsDao().observeByLanguage(senderId).firstOrNull().orEmpty()
        val apps = stored.ifEmpty { api.getApps(senderId, "*").body().orEmpty() }
        emit(apps.firstOrNull { it.typeValue == DOCUMENTS_APP }?.settings?.commentsAllowed ?: true)
    }

    /** A stored file with how often it is liked. */
    class StoredFile(val details: FileDetails, val likeCount: LikeCountResponse?) {
        val id: String get() = details.id
        val fileId: String get() = details.id
        val senderId: String? get() = details.senderId
        val name: String? get() = details.name
        val likesCount: Int get() = likeCount?.count ?: 0
    }

    private companion object {
        const val DOCUMENTS_APP = "file-library"
    }
}
