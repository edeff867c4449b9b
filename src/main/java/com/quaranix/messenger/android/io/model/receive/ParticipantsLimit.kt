package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Whether an event limits its participants, and to how many.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ParticipantsLimit(

    val active: Boolean = false,
    val limit: Int = 0

) : Serializable {

    companion object {
        @JvmField
        val EMPTY = ParticipantsLimit()
    }

}
