package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Whether the current user may answer an event's invitation.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ParticipationPermission(

    val canParticipate: Boolean = false

) : Serializable {

    companion object {
        @JvmField
        val EMPTY = ParticipationPermission()
    }

}
