package app.events.compose

import app.data.EventItem
import event.EventsState

/**
 * The texts one event card shows: the cover's description, the badge on a past event's cover,
 * the place, and the reply label a card without an answer offers.
 */
data class EventUiState(
    val coverDescription: String,
    val badgeText: String,
    val locationText: String,
    val statusLabel: String,
) {
    companion object {
        fun of(event: EventItem, texts: EventsState): EventUiState =
            EventUiState(
                coverDescription = texts.coverDescription,
                badgeText = texts.pastBadge,
                locationText = event.location.orEmpty(),
                statusLabel = texts.replyLabel,
            )
    }
}
