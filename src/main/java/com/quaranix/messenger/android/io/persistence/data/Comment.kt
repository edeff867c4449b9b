package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import java.io.Serializable

/**
 * A comment as stored in the comment table. targetId and targetTypeName name what is commented
 * (a timeline item, an article, a file or another comment); senderId is the author, whose row is
 * in the sender table. translatedMessage is filled once a translation was fetched, and
 * isTranslationDisplayed tells which of the two texts is shown.
 */
data class Comment(
    @JvmField val id: String,
    @JvmField val targetId: String,
    @JvmField val targetTypeName: String,
    @JvmField val senderId: String? = null,
    @JvmField val created: Long = 0L,
    @JvmField val modified: Long? = null,
    @JvmField val message: String? = null,
    @JvmField val edited: Boolean = false,
    @JvmField val removed: Boolean = false,
    @JvmField val isReported: Boolean = false,
    @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val subCommentCount: Int = 0,
    @JvmField val likeCountResponse: LikeCountResponse? = null,
    @JvmField val subscriptionToken: String? = null,
    @JvmField val subscribedForNotifications: Boolean = false,
    @JvmField val translatedMessage: String? = null,
    @JvmField val isTranslationDisplayed: Boolean = false,
    @JvmField val isTranslatable: Boolean = false
) : Serializable {

    /** The likes of the comment, under the name the comment lists read them by. */
    val likeInfo: LikeCountResponse?
        get() = likeCountResponse


    /** The likes of the comment. */
    val likes: LikeCountResponse?
        get() = likeCountResponse

    val showTranslation: Boolean
        get() = isTranslationDisplayed

    /** The comment's id, as the comment lists key their rows by it. */
    val commentId: String
        get() = id
}
