package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * How often a target is liked and whether the current user likes it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LikeCountResponse(

    val count: Int = 0,
    val likedBySender: Boolean = false

) : Serializable
