package lifecycle

import android.util.Log
import app.sync.DispatchTask
import io.reactivex.functions.Consumer
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

/**
 * Handles the socket's lifecycle for the STOMP client: once the socket is open, CONNECT is sent
 * with the given headers and the event is published when it has gone out; a closed socket ends
 * the session and is published, and an error is published as it is.
 */
class LifecycleHandler(
    private val client: StompClient,
    private val kind: Int,
    private val headers: List<StompHeader>?
) : Consumer<LifecycleEvent> {

    override fun accept(event: LifecycleEvent) {
        when (event.type) {
            LifecycleEvent.Type.OPENED -> {
                val connect = client.connectMessage(headers)
                client.connectionProvider.send(connect.compile())
                    .subscribe(DispatchTask(client, 3, event)) { Log.e("d", "CONNECT not sent", it) }
            }
            LifecycleEvent.Type.CLOSED -> {
                Log.d("d", "Socket closed")
                client.disconnect()
                client.lifecycleSubject.onNext(event)
            }
            LifecycleEvent.Type.ERROR -> {
                Log.d("d", "Socket closed with error")
                client.lifecycleSubject.onNext(event)
            }
            else -> client.lifecycleSubject.onNext(event)
        }
    }
}
