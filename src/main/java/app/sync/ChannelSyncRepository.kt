/*
 * Requests channel pages, settings and profile with async and turns each page response into the
 * item list for the sync base class. extractItems saves the page's channels through
 * channelDaoWrapper and updates the stored min/max sync marker from them. It returns the saved
 * active items not found among the page's filtered items, most recent first. canFetchNextPage and
 * isRunning both read the same stored marker.
 */
package app.sync

import app.json.SessionStore
import app.content.ResponseUtils
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import app.sync.ChannelPage as ContentResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import retrofit2.Response as ApiResponse
import channel.ChannelDaoWrapper
import app.model.SyncMarker

class ChannelSyncRepository(
    private val channelDaoWrapper: ChannelDaoWrapper,
    private val coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    private val sharedPrefsStorage: SessionStore,
) : SyncTaskBase(dispatcher) {

    /** The REST interface the channel pages are requested with. */
    internal val apiService: CoyoApiInterface get() = coyoApiInterface
    override fun requestContentAsync(
        direction: SyncDirection,
        from: Long?,
        to: Long?,
    ) = async { fetchContent(direction, from, to) }

    override fun requestSettingsAsync(): Deferred<*> {
        // The marker is read when the request is made, not later when the coroutine runs.
        val marker = channelDaoWrapper.syncMarker
        return async { fetchSettings(marker) }
    }

    override fun requestProfileAsync(): Deferred<*> {
        val marker = channelDaoWrapper.syncMarker
        return async { fetchProfile(marker) }
    }

    override fun extractItems(data: ApiResponse<*>): List<ChannelMessageDto> {
        val itemsList = mutableListOf<ChannelMessageDto>()
        // Stays empty when the body or its content is null, so the method then returns an empty
        // list.
        var preparedItems = emptyList<ChannelMessageDto>()
        (data.body() as ContentResponse?)?.content?.let { secureContent ->
            itemsList.addAll(
                secureContent.asSequence()
                    .filter(::includeMessage)
                    .map { it.createSyncId() }
                    .toList(),
            )

            // True only when ResponseUtils reports the last page and the direction is BACKWARD;
            // updatedMarkerBounds receives this flag.
            val isLastSync = ResponseUtils.isLastPage(data) && ResponseUtils.direction(data) == SyncDirection.BACKWARD

            preparedItems = channelDaoWrapper.saveChannels(secureContent)

            // Update the stored sync marker with the saved channels
            val markerStorage = channelDaoWrapper.markerStorage
            // These two keys must match the ones passed to writeMarker below, or the bounds would
            // be read from one slot and written to another.
            val marker = markerStorage.readMarker("channel-sync-marker-min", "channel-sync-marker-max")
            val (min, max) = updatedMarkerBounds(marker?.min, marker?.max, preparedItems, isLastSync)
            markerStorage.writeMarker("channel-sync-marker-min", "channel-sync-marker-max", SyncMarker(min, max))
        }
        return preparedItems.asSequence()
            .filter { it.isActive }
            .filter { it.doesNotContainAnyOf(itemsList) }
            .sortedWith(ChannelMessageDto.mostRecentFirst)
            .toList()
    }

    override fun canFetchNextPage(): Boolean {
        val progress = channelDaoWrapper.syncMarker
        // With no marker yet, fetching is allowed; otherwise a min of 0 gives true and a min of -1
        // gives false.
        return progress == null || progress.min > -1
    }

    /**
     * With no marker, this is false while canFetchNextPage is still true.
     */
    override fun isRunning() = channelDaoWrapper.syncMarker != null
}
