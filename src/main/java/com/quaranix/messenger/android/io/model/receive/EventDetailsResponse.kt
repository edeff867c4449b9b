package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One event with its permissions.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EventDetailsResponse(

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
    val attendingCount: Int = 0,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null

) : Serializable
