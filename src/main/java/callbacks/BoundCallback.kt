package callbacks

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.Subject
import ua.naiksoftware.stomp.HeartBeatTask
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * A received STOMP frame handed to a member of the client: 11 lets the heart-beat monitor filter
 * it, 2 copies it into a message stream, 3 marks the client connected.
 */
class BoundCallback(private val target: Any, private val kind: Int) : Predicate<StompMessage>, Consumer<StompMessage> {

    override fun test(t: StompMessage): Boolean = when (kind) {
        11 -> (target as HeartBeatTask).consumeHeartBeat(t)
        else -> true
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: StompMessage) {
        when (kind) {
            2 -> (target as Subject<StompMessage>).onNext(t)
            3 -> (target as StompClient).connectionStream().onNext(true)
        }
    }
}
