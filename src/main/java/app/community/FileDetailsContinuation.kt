/*
 * Turns a file-details API result into stored details and a file reload. The body is converted and
 * saved on the IO dispatcher, then loadFile runs. The raw body is returned either way.
 */
package app.community

import app.network.ApiResponse
import app.content.ResponseUtils
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores received file details, reloads the file and hands back the response body.
internal suspend fun AvatarRepository.fileDetailsContinuation(
    url: String,
    key: String,
    refreshing: Boolean,
    result: ApiResponse<FileDetailsResponse>): FileDetailsResponse? {
    val response = ResponseUtils.bodyOrNull(result) as FileDetailsResponse?
    val details = response?.toFileDetails()
    // Without convertible details, nothing is saved or reloaded.
    if (details == null) {
        return result.body()
    }
    withContext(Dispatchers.IO) {
        saveFileDetails(details)
    }
    loadFile(url, key, 0, refreshing)
    return result.body()
}
