package callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Hands each value of a source on to the mediator [result] it was added to.
 */
class MediatorSourceObserver(
    private val result: MediatorLiveData<Any?>,
    val kind: Int,
    val source: LiveData<*>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.value = value
    }
}
