package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A page of senders of one type.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SendersResponse(

    val content: List<SenderItemResponse> = emptyList(),
    val last: Boolean = true

) : Serializable
