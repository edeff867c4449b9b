/*
 * Turns one recipient search into states on a collector. The instance is itself the suspend block:
 * invoking it emits a loading marker, then either the mapped recipient rows or an error.
 */
package app.content

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryItem

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Searches the people, groups or pages ([type]) a story can go to: first [limit] results for [searchTerm], sorted
 * by name. Emits loading, then the recipients found or an error.
 */
class RecipientSearchFlow(
    private val type: StoryRecipientType,
    private val storyRepository: ImageUrlConfig,
    private val limit: Int,
    private val searchTerm: String,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(SearchLoading(""))
        try {
            // Always asks for page 0, so only the first limit matches ever arrive. No later page
            // is requested from here.
            val response = storyRepository.coyoApi.selectTargetAudience(0, limit, type.value, "name", searchTerm)
            val content = response.body()?.content
            // A successful answer without a body or without a content list is treated the same as
            // a failed answer.
            if (response.isSuccessful && content != null) {
                // A recipient with a null name is shown with an empty name. A null type falls back
                // to the searched type's value.
                collector.emit(SearchSuccess(content.map { recipient ->
                    CreateStoryItem(
                        CreateStoryItem.Recipient(
                            id = recipient.id,
                            name = recipient.name ?: "",
                            type = recipient.type ?: type.value,
                            avatarUrl = recipient.imageUrl,
                        ),
                    )
                }))
            } else {
                collector.emit(SearchError(null, ""))
            }
        } catch (e: Exception) {
            // A thrown exception ends in the same empty error as an unsuccessful answer, so
            // collectors cannot tell the two apart.
            collector.emit(SearchError(null, ""))
        }
    }
}
