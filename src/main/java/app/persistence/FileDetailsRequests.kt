package app.persistence

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import retrofit2.Response

/**
 * Requests for a single file's details.
 */
object FileDetailsRequests {

    /** Loads the details of [fileId] stored under [senderId], with all permissions resolved. */
    @JvmStatic
    suspend fun fetchFileDetails(api: CoyoApiInterface, senderId: String, fileId: String): Response<FileDetailsResponse> =
        api.getFileDetails(senderId, fileId, "*")
}
