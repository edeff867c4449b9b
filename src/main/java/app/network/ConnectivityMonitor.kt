package app.network

import android.content.Context
import app.content.SuspendUtils
import com.quaranix.messenger.android.CoyoApplication

/**
 * Tells whether the device is online, for work that is only worth doing with a connection.
 */
class ConnectivityMonitor(private val context: () -> Context = { CoyoApplication.instance }) {

    fun isOnline(): Boolean = SuspendUtils.isConnected(context())
}
