package app.data

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import java.io.Serializable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * An event as the events screens show it and as the events table keeps it. [startDate] and
 * [endDate] are local date-times in ISO form (yyyy-MM-dd'T'HH:mm:ss), empty when unknown.
 */
data class EventItem(
    val id: String,
    val slug: String? = null,
    val title: String = "",
    val description: String? = null,
    val location: String? = null,
    val startDate: String = "",
    val endDate: String = "",
    val isAllDay: Boolean = false,
    val imageUrls: ImageUrls? = null,
    val host: SenderItemResponse? = null,
    val participationStatus: EventStatus? = null,
    val participantsLimit: ParticipantsLimit? = null,
    val canParticipate: Boolean = false,
    val attendingCount: Int = 0,
    /** Public events show no private label. */
    val isPublic: Boolean = true,
    /** Whether the participants section is shown. */
    val showParticipants: Boolean = true,
    val hideLocation: Boolean = location.isNullOrBlank(),
    val cancelled: Boolean = false,
) : Serializable {

    /** The id, or the slug when the event is addressed by it. */
    val idOrSlug: String
        get() = slug ?: id

    /** An event is past once its end (or, without one, its start) lies before now. */
    fun isPast(): Boolean {
        val end = endDate.ifEmpty { startDate }
        if (end.isEmpty()) return false
        return runCatching { LocalDateTime.parse(end, DateTimeFormatter.ISO_LOCAL_DATE_TIME).isBefore(LocalDateTime.now()) }
            .getOrDefault(false)
    }

    fun isCancelled(): Boolean = cancelled

    /** True when the participant limit is active and every seat is taken. */
    fun isFullyBooked(): Boolean {
        val limit = participantsLimit ?: return false
        return limit.active && attendingCount >= limit.limit
    }
}
