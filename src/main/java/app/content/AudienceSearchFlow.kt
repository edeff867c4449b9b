/*
 * Runs one paged audience search against the remote API for a recipient type and query, maps each
 * hit to an AudienceRecipient with a formatted image URL, and emits the list at most once.
 */
package app.content

import app.logging.CrashReporter
import app.model.AudienceRecipient
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun audienceSearchFlow(
    audience: StoryRecipientType,
    repository: ImageUrlConfig,
    page: Int,
    query: String
): Flow<List<AudienceRecipient>> = flow {
    var recipients: List<AudienceRecipient>? = null
    try {

        // Sort order is chosen per recipient type, covering every enum case.
        val sort = when (audience) {
            StoryRecipientType.PAGE -> "displayName.sort,asc"
            StoryRecipientType.DIRECT -> "displayName.sort,ASC"
            StoryRecipientType.GROUP -> "displayName,ASC"
            StoryRecipientType.NOT_SUPPORTED -> ""
        }

        val result = repository.coyoApi.selectTargetAudience(
            page = page,
            size = 20,
            query = query,
            recipientType = audience.value,
            sort = sort
        )

        if (result.isSuccessful) {
            val content = result.body()?.content

            // A null body or content yields an empty list.
            recipients = result.body()?.takeIf { content != null }?.content?.let {
                it.map {
                    AudienceRecipient(
                        id = it.id,
                        name = it.name,
                        type = it.type,
                        imageUrl = repository.imageUrlFormatter.toApiUrl(it.imageUrl ?: "")
                    )
                }
            } ?: emptyList()
        }
    } catch (exception: Exception) {
        // Cancellation is rethrown so it propagates; other failures are reported and give an empty
        // list.
        if (exception is CancellationException) throw exception
        recipients = emptyList()
        CrashReporter.instance.report(exception)
    }
    // An unsuccessful HTTP response leaves recipients null, so the flow then completes without
    // emitting.
    recipients?.let { emit(it) }
}
