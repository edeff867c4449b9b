package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A new comment by authorId on the target named by targetId and targetType, with the files
 * uploaded for it before (their upload uids).
 */
@Keep
@JsonClass(generateAdapter = true)
data class PostCommentRequest(

    val authorId: String,
    val targetId: String,
    val targetType: String,
    val message: String,
    val attachments: List<String> = emptyList()

)
