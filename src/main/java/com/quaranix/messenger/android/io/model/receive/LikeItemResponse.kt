package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One like of a target.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LikeItemResponse(

    val id: String? = null,
    val sender: SenderItemResponse? = null,
    val created: Long? = null

) : Serializable
