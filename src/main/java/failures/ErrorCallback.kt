package failures

import android.util.Log
import io.reactivex.functions.Consumer

/** Logs an error of the STOMP message stream. */
class ErrorCallback(private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("d", "Error parsing message", t)
    }
}
