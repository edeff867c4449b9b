package app.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** Database flows as LiveData. */
object LiveDataFlows {
    /**
     * [flow] collected in [context] while the LiveData is observed (and five seconds after). [kind]
     * names the call site; every kind converts the same way.
     */
    fun <T> asLiveData(flow: Flow<T>, context: CoroutineContext, kind: Int): LiveData<T> = flow.asLiveData(context)
}
