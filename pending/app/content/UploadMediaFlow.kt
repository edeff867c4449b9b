package app.content

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import kotlinx.coroutines.flow.FlowCollector
import vq.j0_2
import vq.k0_2
import yg.b_2
import java.io.File

class UploadMediaFlow(private val repo: ImageUrlConfig, private val fileName: String,
                      private val contentType: String, private val filePath: String) : suspend (
    FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Loading is emitted before any network call, so collectors always see it first.
        collector.emit(SearchLoading(""))
        try {
            val preSignMediaUrl = repo.coyoApi.preSignMediaUrl(fileName, contentType)
            if (preSignMediaUrl.b()) {
                val data = preSignMediaUrl.b as Map<*, *>?
                val remoteUrl = data?.get("url") as String? ?: return collector.emit(SearchError(null, ""))
                // An empty URL fails the same way as a missing one.
                if (remoteUrl.isNotEmpty()) {
                    val file = File(filePath)
                    // Upload the file to the pre-signed URL
                    val request = j0_2().apply {
                        i(remoteUrl)
                        f("PUT", k0_2(b_2.g(this@UploadMediaFlow.contentType), file, 0))
                        a("content-type", this@UploadMediaFlow.contentType)
                    }.b()
                    val response = repo.okHttpClient.a(request).e()
                    if (response.m0()) {
                        // Only the first match of PERM_PATH_PATTERN in the upload URL is replaced
                        // by the CDN prefix, and that string is the success value.
                        collector.emit(SearchSuccess(ImageUrlConfig.PERM_PATH_PATTERN.replaceFirst(remoteUrl, "https://cdn.example/stories/")))
                    } else {
                        collector.emit(SearchError(null, ""))
                    }
                } else {
                    collector.emit(SearchError(null, ""))
                }
            } else {
                collector.emit(SearchError(null, ""))
            }
        } catch (error: Exception) {
            // Exceptions from any step above end in the same empty SearchError as the other
            // failure paths and are not rethrown.
            collector.emit(SearchError(null, ""))
        }
    }
}
