package app.sync

import com.quaranix.messenger.android.io.model.receive.ContentResponse

/**
 * One page of a sync: the updated items of a channel, a contact list or the messages of a
 * channel, ordered by their update ids.
 */
typealias SyncPage = ContentResponse<out UpdatedItem>
