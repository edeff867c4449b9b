package eventtypes

import io.reactivex.subjects.PublishSubject

/**
 * The stream the in-process events travel on.
 */
class EventHubCompanion {
    val events: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) = events.onNext(event)
}
