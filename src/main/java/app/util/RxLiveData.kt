package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import io.reactivex.Flowable

/**
 * Turns Rx streams into LiveData: the stream is subscribed while the LiveData has active observers.
 */
object RxLiveData {

    @JvmStatic
    fun <T : Any> toLiveData(flowable: Flowable<T>): LiveData<T> =
        flowable.toLiveData()
}
