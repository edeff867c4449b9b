package predicates

import io.reactivex.functions.Predicate
import ua.naiksoftware.stomp.dto.StompCommand
import ua.naiksoftware.stomp.dto.StompMessage

/** Accepts the CONNECTED frame that opens the STOMP session. */
class MessagePredicate(private val kind: Int) : Predicate<StompMessage> {
    override fun test(t: StompMessage): Boolean = t.stompCommand == StompCommand.CONNECTED
}
