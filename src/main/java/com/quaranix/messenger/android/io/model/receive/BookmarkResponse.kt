package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A bookmark the current user set on a target.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BookmarkResponse(

    val id: String,
    val targetId: String? = null,
    val targetType: String? = null

) : Serializable
