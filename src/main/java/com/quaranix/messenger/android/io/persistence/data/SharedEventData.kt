package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The event a timeline item shares: its id, cover, title, when (a date, a time unless it lasts all day) and
 * where.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SharedEventData(

    @JvmField val eventId: String?,
    @JvmField val images: ImageUrls? = null,
    @JvmField val title: String? = null,
    @JvmField val date: String? = null,
    @JvmField val time: String? = null,
    @JvmField val allDay: Boolean? = null,
    @JvmField val location: String? = null

) : Serializable {

    /** The event's id, which opens it like a slug does. */
    val slug: String?
        get() = eventId
}
