package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A message channel with its members. updatedId grows with every change on the server.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ChannelResponse(

    val id: String,
    val name: String? = null,
    val type: String? = null,
    val members: List<ChannelResponse.NestedUser>? = null,
    val updatedId: Long = 0,
    val created: Long? = null,
    val modified: Long? = null,
    val muted: Boolean = false,
    val active: Boolean = true

) : Serializable {

    /**
     * A member of the channel: the user and the state of the membership.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class NestedUser(

        @JvmField val user: ContactResponse,
        @JvmField val active: Boolean = true,
        @JvmField val deleted: Boolean = false,
        val role: UserRole? = null

    ) : Serializable

    /** The change counter of the channel, as the channel sync compares it. */
    @JvmName("updatedIdOf")
    fun getUpdatedId(): Long = updatedId
}
