package interceptor

import android.net.TrafficStats
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tags the sockets of the calling thread, so network traffic is accounted to the app's requests.
 */
class ThreadTagInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        TrafficStats.setThreadStatsTag(THREAD_TAG)
        return chain.proceed(chain.request())
    }

    companion object {
        const val THREAD_TAG = 0xC0
    }
}
