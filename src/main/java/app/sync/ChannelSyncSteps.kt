package app.sync

import app.model.SyncMarker
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import sync.MarkerStore

/*
 * The steps of the channel sync: the page requests and the bookkeeping of its markers.
 */

/** One page of channels between the update ids [from] and [to], in [direction]. */
internal suspend fun ChannelSyncRepository.fetchContent(direction: SyncDirection, from: Long?, to: Long?) =
    ChannelListFetcher(this, direction, from, to).fetch()

/** The channels changed after the newest one of [marker]; all channels when there is no marker. */
internal suspend fun ChannelSyncRepository.fetchSettings(marker: SyncMarker?) =
    ChannelListFetcher(this, SyncDirection.FORWARD, marker?.lastSyncedId, null).fetch()

/** The channels changed before the oldest one of [marker], newest first. */
internal suspend fun ChannelSyncRepository.fetchProfile(marker: SyncMarker?) =
    ChannelPageLoader(this, marker).load()

/** Channels that are no longer active are left out of the message sync. */
internal fun includeMessage(channel: ChannelResponse): Boolean = !channel.active

/**
 * The markers after a page of [items] was stored: the lowest and highest update id seen so far.
 * Once the last page backwards is stored the lower marker becomes -1, so no older page is asked
 * for.
 */
internal fun updatedMarkerBounds(min: Long?, max: Long?, items: List<ChannelMessageDto>, isLastSync: Boolean): Pair<Long, Long> {
    val ids = items.map { it.updatedId }
    val newMax = (ids + listOfNotNull(max)).maxOrNull() ?: 0L
    val newMin = if (isLastSync) -1L else (ids + listOfNotNull(min)).minOrNull() ?: 0L
    return newMin to newMax
}

/** The stored markers under the two keys, or null when none is stored. */
internal fun MarkerStore.readMarker(minKey: String, maxKey: String): SyncMarker? =
    getMarkers(minKey, maxKey)?.let { SyncMarker(it.minId ?: 0L, it.maxId ?: 0L) }

internal fun MarkerStore.writeMarker(minKey: String, maxKey: String, marker: SyncMarker) =
    saveMarkers(minKey, maxKey, marker.min, marker.max)

/** A page of channels, as the channel sync reads it. */
typealias ChannelPage = ContentResponse<ChannelResponse>
