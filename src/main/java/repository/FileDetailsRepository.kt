package repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * The details of files: fetched from the backend.
 */
class FileDetailsRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase
) {
    /** The details of the file [fileId] of sender [senderId], or null when the backend refused. */
    suspend fun getFileDetails(senderId: String, fileId: String): FileDetailsResponse? {
        val response = api.getFileDetails(senderId, fileId, "*")
        return if (response.isSuccessful) response.body() else null
    }
}
