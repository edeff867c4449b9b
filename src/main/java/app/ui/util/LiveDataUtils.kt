package app.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Turns flows into LiveData for Java callers.
 */
object LiveDataUtils {

    /**
     * The flow is collected while the LiveData has observers. Bit 1 of [defaults] collects on the
     * main thread instead of [context]; bit 2 keeps collecting for 5000 ms after the last observer
     * left, so a configuration change does not restart the flow.
     */
    @JvmStatic
    fun <T> asLiveData(flow: Flow<T>, context: CoroutineContext?, defaults: Int): LiveData<T> {
        val collectContext = if (defaults and 1 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext
        val timeoutMillis = if (defaults and 2 != 0) 5000L else 0L
        return flow.asLiveData(collectContext, timeoutMillis)
    }
}
