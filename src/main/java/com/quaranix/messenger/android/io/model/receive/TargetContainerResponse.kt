package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The bookmarked item, and the share it came with if any.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TargetContainerResponse(

    val item: TargetContainerItemResponse? = null,
    val share: SharedContainerItemResponse? = null

) : Serializable
