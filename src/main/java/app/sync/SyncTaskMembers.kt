package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import dc.ChannelItem

/*
 * The members of the sync tasks under the names their jobs read them by.
 */

/** The REST interface the forward sync of a channel requests with. */
internal val ChannelForwardSync.coyoApiInterface: CoyoApiInterface get() = apiClient

/** The id of the channel of a row of the channel list. */
internal val ChannelItem.id: String get() = channel.id

/** The REST interface the contact pages are requested with. */
internal val ContactSyncTask.apiInterface: CoyoApiInterface get() = coyoApiInterface

/**
 * A page of synced channels in the call form the channel loaders use: [offset] is the page,
 * [limit] the page size, [direction] the sort order, [syncedOnly] whether inactive channels are
 * included, [updatedIdFrom] and [updatedIdTo] the update id bounds.
 */
internal suspend fun CoyoApiInterface.getChannels(
    offset: Int?,
    limit: Int?,
    direction: String?,
    syncedOnly: Boolean?,
    updatedIdFrom: Long?,
    updatedIdTo: Long?,
) = getChannels(page = offset, pageSize = limit, orderBy = direction, includeInactiveChannels = syncedOnly,
    minUpdatedId = updatedIdFrom, maxUpdatedId = updatedIdTo)

/** The channel that triggers the contact sync runs; null while no run loop is started. */
internal var ContactSyncCoordinator.syncChannel: kotlinx.coroutines.channels.SendChannel<Unit>?
    get() = pendingSyncChannel
    set(value) {
        pendingSyncChannel = value
    }

/** The message sync state of the channel [channelId]: the stored one, or its initial state. */
internal fun app.database.MessageDaoWrapper.stateOf(channelId: String) =
    getSyncState(channelId).takeIf { it.channelId == channelId } ?: app.model.ChannelSyncState.initial(channelId)
