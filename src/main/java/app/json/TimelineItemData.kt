package app.json

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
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
    @JvmField var author: SenderItemResponse? = null,
    @JvmField val data: TimelineData? = null,
    @JvmField val created: Long? = null,
    @JvmField val modified: Long? = null,
    @JvmField val relevantShare: RelevantShareResponse? = null,
    @JvmField val attachments: List<Attachment> = emptyList(),
    @JvmField val linkPreviews: List<LinkPreviewResponse> = emptyList(),
    @JvmField val videoPreviews: List<VideoPreviewResponse> = emptyList(),
    @JvmField var permissions: PermissionsResponse? = null,
    @JvmField val likeCount: LikeCountResponse? = null,
    @JvmField val commentCount: Int = 0,
    @JvmField val commentSubscriptionToken: String? = null,
    @JvmField val realTargetId: String? = null,
    @JvmField val isTranslatable: Boolean = false,
    @JvmField val isFlagged: Boolean = false,
    @JvmField val isHidden: Boolean = false,
    @JvmField val isBookmarked: Boolean = false,
    /** The user follows the item: its comments and changes are notified. */
    @JvmField val isSubscribed: Boolean = false,
    @JvmField val senderId: String? = null,
    /** The item is visible to the user only in part (a restricted sender): no likes, comments or shares. */
    @JvmField val isRestricted: Boolean = false,
    /** The timeline item this post shares, if it shares one. */
    @JvmField val sharedItem: TimelineItemData? = null,
    /** The story post shows its content instead of its actions. */
    @JvmField val isCollapsed: Boolean = false,
    /** The user reported the item; it waits for review. */
    @JvmField val reported: Boolean = false,
    /** The relevant-share banner is shown above the item. */
    @JvmField val showRelevantShare: Boolean = relevantShare != null,
    /** The signed-in user wrote the item; null where that is not known. */
    @JvmField val authorOwnRequest: Boolean? = null
) : Serializable {

    /** The like count under the name the like requests read it. */
    val likeCountResponse: LikeCountResponse?
        get() = likeCount

    /** Where the item's media is downloaded from; null for an item without files. */
    val fileUrl: String?
        get() = attachments.firstOrNull()?.let { it.downloadUrl ?: it.url }

    /** The item's media is stored outside the app (a cloud drive), so it is opened there, not downloaded. */
    val externalMediaFile: Boolean
        get() = attachments.firstOrNull()?.let { it.externalFileId != null } ?: false

    /** The token of the live comments of the item, for the Java callers. */
    fun getCommentSubscriptionToken(): String? = commentSubscriptionToken

    /** The item that comments and likes go to, for the Java callers. */
    fun getRealTargetId(): String = realTargetId ?: id

    /** The id of the item, as the likes of the item are asked for by it. */
    val itemId: String
        get() = id

    /** The item shared by this one, which the detail screen shows below it. */
    val linkedObject: TimelineItemData?
        get() = sharedItem

    /** The kind of target likes and comments of this item go to. */
    val targetType: TargetTypeEnum
        get() = TargetTypeEnum.TIMELINE_ITEM

    val timelineData: TimelineData?
        get() = data
}
