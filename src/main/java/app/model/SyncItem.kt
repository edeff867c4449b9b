package app.model

import com.quaranix.messenger.android.io.model.UploadState
import java.io.Serializable
import java.util.UUID

/**
 * A file upload as stored in the file_upload table. localUri is where the file is read from,
 * first the picked content and, once COPIED, the copy in the cache. uid is the temporary upload
 * id the backend answered with; objectId and sha256 name the stored file once the message or
 * post that carries it was sent. messageId ties the upload to the message (or post, or comment)
 * it belongs to; pending marks an upload that is not yet attached to one.
 */
data class SyncItem(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val localUri: String = "",
    @JvmField val originalName: String? = null,
    @JvmField val mimeType: String? = null,
    @JvmField val bytes: Long? = null,
    @JvmField val messageId: String? = null,
    @JvmField val channelId: String? = null,
    @JvmField val uid: String? = null,
    @JvmField val objectId: String? = null,
    @JvmField val sha256: String? = null,
    @JvmField val link: String? = null,
    @JvmField val state: UploadState = UploadState.WAITING,
    @JvmField val created: Long = System.currentTimeMillis(),
    @JvmField val uploadedAt: Long? = null,
    @JvmField val pending: Boolean = false
) : Serializable {

    /**
     * A file the user [ownerId] picked for a comment or post: it belongs to no channel yet, so the
     * user stands where a chat's upload names its channel. [defaults] tells which fields keep
     * their defaults and is not read.
     */
    constructor(
        ownerId: String?,
        localUri: String,
        originalName: String?,
        mimeType: String?,
        created: Long,
        pending: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(
        localUri = localUri,
        originalName = originalName,
        mimeType = mimeType,
        channelId = ownerId,
        created = created,
        pending = pending
    )

    val filePath: String
        get() = localUri

    val path: String
        get() = localUri

    val name: String?
        get() = originalName

    val itemId: String?
        get() = messageId

    fun isTemp(): Boolean = pending

    fun isImage(): Boolean = mimeType?.startsWith("image/") == true

    companion object {
        @JvmField
        val EMPTY: Lazy<SyncItem> = lazy { SyncItem(id = "") }
    }
}
