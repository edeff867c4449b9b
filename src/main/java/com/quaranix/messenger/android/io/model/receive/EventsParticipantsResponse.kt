package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A participant of an event and the participant's answer.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EventsParticipantsResponse(

    val user: ContactResponse? = null,
    val status: EventStatus? = null

) : Serializable
