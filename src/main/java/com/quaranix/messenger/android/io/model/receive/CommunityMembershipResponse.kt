package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The membership state after joining a community.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommunityMembershipResponse(

    val status: MembershipStatus? = null

) : Serializable
