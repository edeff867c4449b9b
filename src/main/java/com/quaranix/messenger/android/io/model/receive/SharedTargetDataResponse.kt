package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The data of a shared item.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SharedTargetDataResponse(

    val id: String? = null,
    val created: Long? = null,
    val author: SenderItemResponse? = null,
    val itemType: String? = null,
    val data: SharedDataResponse? = null

) : Serializable
