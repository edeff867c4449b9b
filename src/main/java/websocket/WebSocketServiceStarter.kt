package websocket

import app.di2.ServiceStarter
import com.quaranix.messenger.android.io.network.WebSocketService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Knows the websocket service while it is bound, so subscriptions can reach its client.
 */
class WebSocketServiceStarter(@JvmField val serviceStarter: ServiceStarter) {

    /** The bound service, or null while none is bound. */
    @JvmField
    @Volatile
    var service: WebSocketService? = current

    init {
        synchronized(starters) {
            starters += this
            service = current
        }
    }

    companion object {
        private val starters = CopyOnWriteArrayList<WebSocketServiceStarter>()

        @Volatile
        private var current: WebSocketService? = null

        /** Called by the service when it is bound (with itself) and unbound (with null). */
        @JvmStatic
        fun attach(service: WebSocketService?) {
            synchronized(starters) {
                current = service
                starters.forEach { it.service = service }
            }
        }
    }
}
