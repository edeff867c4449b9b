package parsing

import io.reactivex.functions.Function
import ua.naiksoftware.stomp.dto.StompMessage

/** Reads a received text as a STOMP frame. */
class MessageParser : Function<Any, StompMessage> {
    override fun apply(t: Any): StompMessage = StompMessage.from(t.toString())
}
