package app.json

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import java.io.Serializable

/**
 * A timeline item as the timeline and its detail screens show it. token is the item's
 * subscription token for live updates; realTargetId names the item that comments and likes
 * go to, which for a shared item is the shared one.
 */
data class TimelineItemData(
    @JvmField val id: String = "",
    @JvmField val token: String? = null,
    @JvmField val type: TimelineItemType? = null,
    @JvmField val author: SenderItemResponse? = null,
    @JvmField val data: TimelineData? = null,
    @JvmField val created: Long? = null,
    @JvmField val modified: Long? = null,
    @JvmField val relevantShare: RelevantShareResponse? = null,
    @JvmField val attachments: List<Attachment> = emptyList(),
    @JvmField val linkPreviews: List<LinkPreviewResponse> = emptyList(),
    @JvmField val videoPreviews: List<VideoPreviewResponse> = emptyList(),
    @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val likeCount: LikeCountResponse? = null,
    @JvmField val commentCount: Int = 0,
    @JvmField val commentSubscriptionToken: String? = null,
    @JvmField val realTargetId: String? = null,
    @JvmField val isTranslatable: Boolean = false,
    @JvmField val isFlagged: Boolean = false,
    @JvmField val isHidden: Boolean = false,
    @JvmField val isBookmarked: Boolean = false,
    @JvmField val senderId: String? = null
) : Serializable {

    val timelineData: TimelineData?
        get() = data
}
