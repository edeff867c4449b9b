package app.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.io.persistence.data.Attachment
import java.io.File
import transfer.Available
import transfer.Cached

/**
 * The live state of a stored attachment: 1 gives the attachment itself, 0 the transfer state its
 * file is in, Cached when a download left it in the cache, Available when the row holds the whole
 * file, and null while neither tells anything.
 */
class AttachmentLiveDataMapper(private val repository: AttachmentRepository, val kind: Int) :
    (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> {
        val attachment = value as Attachment?
        return when (kind) {
            1 -> MutableLiveData(attachment)
            else -> MutableLiveData(
                when {
                    attachment == null || attachment == Attachment.EMPTY -> null
                    File(repository.buildCachePath(attachment)).exists() -> Cached
                    attachment.isFullyDownloaded -> Available
                    else -> null
                }
            )
        }
    }
}
