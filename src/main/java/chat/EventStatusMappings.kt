package chat

import io.reactivex.subjects.PublishSubject
import model.ChannelReadEvent

/**
 * The stream of "channel read" events of the open channel screens. Whoever keeps the read markers
 * subscribes to [subject] and reports each event to the backend.
 */
class EventStatusMappings {
    val subject: PublishSubject<ChannelReadEvent> = PublishSubject.create()
}
