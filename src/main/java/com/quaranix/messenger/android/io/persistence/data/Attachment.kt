package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A file attached to a message, post or comment. A file stored by the backend is downloaded into
 * the cache; a file in an external storage has an externalFileId and is opened by its link.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Attachment(

    @JvmField val id: String,
    @JvmField val serverId: String? = null,
    val type: String = "",
    @JvmField val fileName: String? = null,
    val displayName: String? = null,
    val title: String? = null,
    @JvmField val mimeType: String? = null,
    val size: Long? = null,
    val url: String? = null,
    @JvmField val downloadUrl: String? = null,
    val externalFileId: String? = null,
    @JvmField val storage: AttachmentStorage = AttachmentStorage.UNKNOWN,
    @JvmField val localPath: String? = null,
    @JvmField val localUri: String? = null,
    /** Pixel size of an image attachment, where the backend reports it. */
    val imageWidth: Int? = null,
    val imageHeight: Int? = null

) : Serializable {

  /** The id of the file in the external storage it is opened from; the download work gets it. */
  @JvmField
  @Transient
  val fileId: String? = externalFileId

  private fun readResolve(): Any = copy()

  /**
   * The name part the cached copy is stored under, next to the file name.
   */
  val baseName: String?
    get() = serverId

  val isFullyDownloaded: Boolean
    get() = hasLocalFile()

  /**
   * A blank path or uri counts as no local file.
   */
  fun hasLocalFile() = !localPath.isNullOrBlank() || !localUri.isNullOrBlank()

  fun isDownloaded() = hasLocalFile()

  /**
   * Files without an external file id are downloaded from the backend; the others only get their
   * link resolved.
   */
  fun isFileTransfer() = externalFileId.isNullOrEmpty()

  companion object {
    @JvmField
    val EMPTY = Attachment(id = "")

    @JvmField
    val EMPTY_ATTACHMENT = EMPTY

  }

}
