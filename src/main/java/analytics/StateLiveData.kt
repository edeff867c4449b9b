package analytics

import androidx.lifecycle.MutableLiveData

/**
 * A state a screen shows; setting an equal state again does not notify the observers.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        if (value != getValue() || !isInitialized) super.setValue(value)
    }
}
