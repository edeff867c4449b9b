package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.community.toSender as toCommentMeta
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A sender: a user, page, community or other target that owns content.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SenderItemResponse(

    val id: String,
    val displayName: String? = null,
    val typeName: String? = null,
    val slug: String? = null,
    val imageUrls: ImageUrls = ImageUrls.EMPTY

) : Serializable {

    /** The sender as the screens show it. */
    fun toSender(): model.CommentMeta = toCommentMeta()
}
