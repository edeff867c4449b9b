package app.content

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.logging.CrashReporter
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryCreationData
import com.quaranix.messenger.android.io.model.send.StoryCreationRequestBody
import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.model.send.StorySettings
import com.quaranix.messenger.android.io.model.send.StoryTeaserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun storyPublishFlow(storyData: StoryCreationData, repository: ImageUrlConfig): Flow<Any> {

    return flow {
        // Loading is emitted before the request body is built, so collectors see it first.
        emit(SearchLoading())
        val videoSettings = StoryTeaserSettings("", "")
        val settings = StorySettings()
        val publisher = StoryPublisher(storyData.publisherId)
        // Missing channels or segments are sent as empty lists rather than null.
        val channels = storyData.channels ?: listOf()
        val segments = storyData.targetSegments ?: listOf()

        val storyBody = StoryCreationRequestBody(
            teaserSettings = videoSettings,
            createContentRequest = storyData.content,
            channels = channels,
            segments = segments,
            settings = settings,
            publisher = publisher
        )

        try {
            val storyCallResponse = repository
                .coyoApi
                .publishStory(storyBody)

            // Success emits true, and any unsuccessful response emits an error.
            if (storyCallResponse.isSuccessful) {
                emit(SearchSuccess(true))
            } else {
                emit(SearchError(null, ""))
            }
        } catch (e: Exception) {
            // A thrown request gets the same error emission as a failed response and is then
            // reported.
            emit(SearchError(null, ""))
            CrashReporter.instance.report(e)
        }
    }
}
