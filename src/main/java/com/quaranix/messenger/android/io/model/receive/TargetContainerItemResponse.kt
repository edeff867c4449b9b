package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wraps a bookmarked item's data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TargetContainerItemResponse(

    val targetData: TargetDataResponse? = null

) : Serializable
