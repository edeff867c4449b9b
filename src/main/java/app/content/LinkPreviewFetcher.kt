/*
 * Asks the API to generate link previews for a list of ids; a thrown exception goes to the error
 * handler and yields null, while a failing HTTP response is returned as is.
 */
package app.content

import app.errors.ErrorViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import retrofit2.Response

class LinkPreviewFetcher(val api: CoyoApiInterface,
                         val errorHandler: ErrorViewModel) {

    suspend fun fetchLinkPreviews(id: List<String>): Response<*>? {
        return try {
            api.generateLinkPreviews(LinkPreviewsPostRequest(id))
        } catch (e: Exception) {
            errorHandler.handleError(e)
            null
        }
    }
}
