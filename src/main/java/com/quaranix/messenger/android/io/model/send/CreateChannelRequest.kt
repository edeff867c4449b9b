package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.JsonClass

/**
 * userId is the creating user; memberIds lists the other members only.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CreateChannelRequest(

    val userId: String,
    val name: String?,
    val type: ChannelType,
    val memberIds: List<String>

)
