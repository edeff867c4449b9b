package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * memberIds replaces the member list, so it has to include the current user.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UpdateChannelRequest(

    val name: String,
    val memberIds: List<String>

)
