package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A member of a community.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommunityMembersResponse(

    val user: ContactResponse? = null

) : Serializable
