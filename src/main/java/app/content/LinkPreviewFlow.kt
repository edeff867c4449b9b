/*
 * Emits a SearchSuccess wrapping a LinkPreview built from the API's preview data for one link, or
 * emits nothing when the request fails.
 */
package app.content

import app.community.SearchSuccess
import app.logging.CrashReporter
import app.model.LinkPreview
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun linkPreviewFlow(
    link: String,
    repository: ImageUrlConfig
): Flow<Any> =
    flow {
        var success: Any? = null
        try {
            // Form-encodes the whole link so it travels as a single value, e.g. a b/c becomes
            // a+b%2Fc.
            val encodedLink = URLEncoder.encode(link, StandardCharsets.UTF_8.toString())
            val result = repository.coyoApi.getLinkPreviewData(encodedLink)

            if (result.isSuccessful) {
                // A successful response with no body still emits SearchSuccess, holding null.
                val linkPreview = result.body()?.let {
                    LinkPreview(it.description, it.title, it.medium, it.image, it.site, it.html)
                }
                success = SearchSuccess(linkPreview)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.instance.report(e)
        }
        success?.let { emit(it) }
    }
