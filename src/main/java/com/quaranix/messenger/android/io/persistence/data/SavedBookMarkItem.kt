package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse

/**
 * A stored bookmark with the content of the item it points to. totalElements, lastPage and
 * pageNumber describe the page of bookmarks the row came with.
 */
data class SavedBookMarkItem(
    val id: String,
    val created: Long?,
    val author: SenderItemResponse?,
    val recipients: SenderItemResponse?,
    val targetId: String,
    val targetType: String,
    val data: String?,
    val description: String?,
    val source: String?,
    val hasLinkPreview: Boolean,
    val totalElements: Int,
    val lastPage: Boolean,
    val pageNumber: Int,
    val itemType: String?,
    val dataType: SharedEventData?,
    val status: ArticleTimelineData?,
    val dateType: TimelinePage?,
    val messageBody: TimelinePage?,
    val sharedPostItemResponse: SharedTargetDataResponse?,
    val itemId: String?,
    val attchments: List<Attachment>?,
    val linkPreview: List<LinkPreviewResponse>?,
    val videoPreview: List<VideoPreviewResponse>?,
    val savedBookMarkReadConfirm: Boolean?,
    val htmlBodyActionMentionRecipients: String?,
    val open2Action: String?,
    val videoPlayerAction: TeaserMedia?,
    val moreAction: String?,
    val pollResults: Map<String, Int>?,
    val poll: Map<String, Any>?,
    val webActionBackendUrl: String?,
    val storytarget: StoryTargetItemResponse?
)
