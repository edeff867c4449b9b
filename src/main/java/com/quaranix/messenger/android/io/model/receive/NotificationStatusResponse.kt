package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * How many notifications of each kind are unseen.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationStatusResponse(

    val unseen: NotificationStatusResponse.Unseen? = null

) : Serializable {

    /**
     * Unseen counts per notification type; a missing count is null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Unseen(

        val userFollow: Int? = null,
        val userMention: Int? = null,
        val newComment: Int? = null,
        val blogArticle: Int? = null

    ) : Serializable

}
