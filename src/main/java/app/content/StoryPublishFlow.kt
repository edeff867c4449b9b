/*
 * Its suspend (FlowCollector) -> Unit shape lets it serve as a flow builder block: invoke emits
 * loading, builds a StoryCreationRequestBody from the creation data, calls publishStory once and
 * emits either success or an error to the same collector. No value is returned; every outcome
 * travels through the collector.
 */
package app.content

import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryCreationData

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryChannelConfig
import com.quaranix.messenger.android.io.model.send.StoryCreationRequestBody
import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.model.send.StorySettings
import com.quaranix.messenger.android.io.model.send.StoryTeaserSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes a story made of [request]: its content goes to its channels (each with liking and commenting on) and
 * its recipients in the publisher's name.
 * Emits loading, then success or an error.
 */
class StoryPublishFlow(
    private val request: StoryCreationData,
    private val storyRepository: ImageUrlConfig,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Loading is emitted before any work so the collector can show progress even if building
        // the body throws.
        collector.emit(SearchLoading(""))
        try {
            // Null channel or segment lists become empty lists rather than failing, and each
            // channel target maps to exactly one StoryChannel.
            val body = StoryCreationRequestBody(
                teaserSettings = StoryTeaserSettings("", ""),
                createContentRequest = request.content,
                channels = request.channels.orEmpty().map { target ->
                    StoryChannel(
                        target = target,
                        isEnabled = true,
                        config = listOf(
                            StoryChannelConfig(name = "likeable", value = true),
                            StoryChannelConfig(name = "commentable", value = true),
                        ),
                    )
                },
                segments = request.targetSegments.orEmpty(),
                settings = StorySettings(),
                publisher = StoryPublisher(request.publisherId),
            )
            val response = storyRepository.coyoApi.publishStory(body)
            // Success carries the publisherId; an unsuccessful response and a thrown exception
            // both produce the same SearchError.
            if (response.isSuccessful) collector.emit(SearchSuccess(request.publisherId)) else collector.emit(SearchError(null, ""))
        } catch (e: Exception) {
            collector.emit(SearchError(null, ""))
        }
    }
}
