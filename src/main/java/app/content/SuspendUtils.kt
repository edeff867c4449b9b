package app.content

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Helpers for suspending REST work.
 */
object SuspendUtils {

    /**
     * Runs [block], trying again after a network failure, up to [times] runs in all; the pause
     * doubles from one second. The last failure is thrown.
     */
    suspend fun <T> runSuspend(times: Int = 3, block: suspend () -> T): T {
        var pause = 1000L
        repeat(times - 1) {
            try {
                return block()
            } catch (e: IOException) {
                delay(pause)
                pause *= 2
            }
        }
        return block()
    }

    /** Whether the device has a network connection to the internet. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
