package app.event

import app.data.EventItem
import com.quaranix.messenger.android.io.model.receive.EventDetailsResponse
import com.quaranix.messenger.android.io.model.receive.EventResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import retrofit2.Response
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The decoded body of a response; null for an error response or an empty body. */
internal val <T> Response<T>.body: T?
    get() = body()

/** True for a 2xx answer. */
internal val Response<*>.isSuccess: Boolean
    get() = isSuccessful

/** A backend time (milliseconds since the epoch) as a local ISO date-time; empty when unknown. */
internal fun Long?.toLocalIsoDate(): String {
    val millis = this ?: return ""
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
        .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

/** An event of the paged list as the list and the events table keep it. */
fun EventResponse.toEvent(): EventItem =
    EventItem(
        id = id,
        slug = slug,
        title = name.orEmpty(),
        description = description,
        location = place,
        startDate = startDate.toLocalIsoDate(),
        endDate = (endDate ?: startDate).toLocalIsoDate(),
        isAllDay = fullDay,
        imageUrls = imageUrls,
        host = host,
        participationStatus = participationStatus,
        participantsLimit = participantsLimit,
        canParticipate = participationPermission?.canParticipate ?: false,
        attendingCount = attendingCount,
    )

/**
 * An event loaded on its own. [knownHost] (the host of the stored copy) stands in when the answer
 * names none.
 */
fun EventDetailsResponse.toEvent(knownHost: SenderItemResponse?): EventItem =
    EventItem(
        id = id,
        slug = slug,
        title = name.orEmpty(),
        description = description,
        location = place,
        startDate = startDate.toLocalIsoDate(),
        endDate = (endDate ?: startDate).toLocalIsoDate(),
        isAllDay = fullDay,
        imageUrls = imageUrls,
        host = host ?: knownHost,
        participationStatus = participationStatus,
        participantsLimit = participantsLimit,
        canParticipate = participationPermission?.canParticipate ?: false,
        attendingCount = attendingCount,
    )
