/*
 * Uploads a local file in two steps and reports progress to a flow collector. It first asks the
 * backend for a pre-signed URL for the file name and content type, then PUTs the file's bytes to
 * that URL. Loading is emitted first, then a success or an error.
 */
package app.content

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

class UploadMediaFlow(private val repo: ImageUrlConfig, private val fileName: String,
                      private val contentType: String, private val filePath: String) : suspend (
    FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(SearchLoading(""))
        try {
            val preSignMediaUrl = repo.coyoApi.preSignMediaUrl(fileName, contentType)
            if (preSignMediaUrl.isSuccessful) {
                val data = preSignMediaUrl.body() as Map<*, *>?
                val remoteUrl = data?.get("url") as String? ?: return collector.emit(SearchError(null, ""))
                if (remoteUrl.isNotEmpty()) {
                    val file = File(filePath)
                    // Upload the file to the pre-signed URL
                    val request = Request.Builder().apply {
                        url(remoteUrl)
                        method("PUT", file.asRequestBody(this@UploadMediaFlow.contentType.toMediaTypeOrNull()))
                        addHeader("content-type", this@UploadMediaFlow.contentType)
                    }.build()
                    // The call blocks the current thread, and use closes the response whether or
                    // not the upload succeeded.
                    repo.okHttpClient.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            // On success, the first match of the pattern in the pre-signed URL is
                            // replaced by the CDN prefix, and that address is emitted.
                            collector.emit(SearchSuccess(ImageUrlConfig.PERM_PATH_PATTERN.replaceFirst(remoteUrl, "https://cdn.example/stories/")))
                        } else {
                            collector.emit(SearchError(null, ""))
                        }
                    }
                } else {
                    collector.emit(SearchError(null, ""))
                }
            } else {
                collector.emit(SearchError(null, ""))
            }
        } catch (error: Exception) {
            // Any exception from either request, a failed connection included, becomes an error
            // with an empty message.
            collector.emit(SearchError(null, ""))
        }
    }
}
