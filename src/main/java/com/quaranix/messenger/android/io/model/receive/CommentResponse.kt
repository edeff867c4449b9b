package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.Comment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A comment on a target, or a reply to a comment when parentId is set.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommentResponse(

    val id: String,
    val targetId: String? = null,
    val targetType: String? = null,
    val parentId: String? = null,
    val message: String? = null,
    val author: ContactResponse? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val subCommentsCount: Int = 0,
    val attachments: List<AttachmentResponse>? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null

) : Serializable {

    /** The comment as stored, on the target it names. */
    fun toComment(): Comment = Comment(
        id = id,
        targetId = targetId.orEmpty(),
        targetTypeName = TargetTypeEnum.values().firstOrNull { it.value == targetType || it.name == targetType }?.name
            ?: targetType.orEmpty(),
        senderId = author?.id,
        created = created ?: 0L,
        modified = modified,
        message = message,
        permissions = permissions,
        subCommentCount = subCommentsCount,
    )
}
