package callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo
import app.transfer.Failed
import app.transfer.Started
import transfer.Available
import transfer.Cached
import transfer.Initial
import transfer.Pending

/**
 * Hands each value of a source on to the mediator [result] it was added to.
 */
class MediatorSourceObserver(
    private val result: MediatorLiveData<Any?>,
    val kind: Int,
    val source: LiveData<*>?
) : (Any?) -> Unit {

    /**
     * For the sources of a file's transfer state: [WORK_INFOS], the download work of the file,
     * [TRANSFER_STATE], the state its stored row tells, and [FILE_STATE], whether it was on the
     * device.
     */
    constructor(result: MediatorLiveData<Any?>, kind: Int) : this(result, kind, null)

    override fun invoke(value: Any?) {
        when (kind) {
            // The latest download work of the file: queued, running, done into the cache, failed,
            // or cancelled, which leaves the file as it was before.
            WORK_INFOS -> (value as List<*>?)?.lastOrNull()?.let {
                result.value = when ((it as WorkInfo).state) {
                    WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED -> Pending
                    WorkInfo.State.RUNNING -> Started
                    WorkInfo.State.SUCCEEDED -> Cached
                    WorkInfo.State.FAILED -> Failed
                    WorkInfo.State.CANCELLED -> Initial
                }
            }
            TRANSFER_STATE -> if (value != null) result.value = value
            // Whether the file was on the device when it was asked for.
            FILE_STATE -> result.value = if (value == true) Available else Initial
            else -> result.value = value
        }
    }

    companion object {
        const val WORK_INFOS = 5
        const val TRANSFER_STATE = 6
        const val FILE_STATE = 13
    }
}
