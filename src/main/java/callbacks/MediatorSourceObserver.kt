package callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo
import transfer.Available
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
     * and [TRANSFER_STATE], the state its stored row tells.
     */
    constructor(result: MediatorLiveData<Any?>, kind: Int) : this(result, kind, null)

    override fun invoke(value: Any?) {
        when (kind) {
            // A download that is queued or running shows as pending; finished work leaves the
            // state to the file and its row.
            WORK_INFOS -> if ((value as List<*>?).orEmpty().any { !(it as WorkInfo).state.isFinished }) {
                result.value = Pending
            }
            TRANSFER_STATE -> if (value != null) result.value = value
            // The file on the device makes it available; without it, nothing was fetched yet.
            FILE_STATE -> if (value == true) result.value = Available else if (result.value == null) result.value = Initial
            else -> result.value = value
        }
    }

    companion object {
        const val WORK_INFOS = 5
        const val TRANSFER_STATE = 6
        const val FILE_STATE = 13
    }
}
