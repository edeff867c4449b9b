package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The event a timeline item shares.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SharedEventData(

    @JvmField val eventId: String?

) : Serializable
