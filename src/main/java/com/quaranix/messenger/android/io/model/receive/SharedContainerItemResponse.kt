package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wraps a share's data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SharedContainerItemResponse(

    val targetData: SharedTargetDataResponse? = null

) : Serializable
