package app.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * The live state of a stored attachment: 1 gives the attachment itself, 0 its transfer state as its
 * row tells it (cached once its file was fully downloaded, else nothing to tell).
 */
class AttachmentLiveDataMapper(private val repository: AttachmentRepository, val kind: Int) :
    (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> {
        val attachment = value as Attachment?
        return when (kind) {
            1 -> MutableLiveData(attachment)
            else -> MutableLiveData(if (attachment?.isFullyDownloaded == true) transfer.Cached else null)
        }
    }
}
