package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An event as listed.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EventResponse(

    val id: String,
    val slug: String? = null,
    val name: String? = null,
    val description: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val fullDay: Boolean = false,
    val place: String? = null,
    val imageUrls: ImageUrls? = null,
    val host: SenderItemResponse? = null,
    val participationStatus: EventStatus? = null,
    val participantsLimit: ParticipantsLimit? = null,
    val participationPermission: ParticipationPermission? = null,
    val attendingCount: Int = 0

) : Serializable
