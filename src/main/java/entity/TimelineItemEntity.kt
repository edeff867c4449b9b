package entity

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import java.io.Serializable

/**
 * A timeline item as stored in the timeline_item table, for the timeline of the sender senderId.
 */
data class TimelineItemEntity(
    @JvmField val id: String,
    @JvmField val senderId: String,
    @JvmField val itemType: TimelineItemType?,
    @JvmField val authorId: String?,
    @JvmField val created: Long,
    @JvmField val token: String?,
    @JvmField val data: TimelineData?,
    /** The last known like count of the item and whether the user likes it. */
    @JvmField val likeCountResponse: LikeCountResponse? = null,
    /** The whole item as the backend sent it (author, permissions, files, previews), kept serialized. */
    @JvmField val item: app.json.TimelineItemData? = null,
) : Serializable
