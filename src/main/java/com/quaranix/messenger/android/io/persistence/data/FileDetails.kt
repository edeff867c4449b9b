package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A file or folder of a sender's documents. modified is in epoch milliseconds.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FileDetails(

    val id: String,
    val senderId: String?,
    val name: String?,
    val description: String?,
    val contentType: String?,
    val downloadPath: String?,
    val modified: Long,
    val folder: Boolean?,
    val commentCount: Int?,
    val permissions: PermissionsResponse?

) : Serializable {

  /**
   * The file as an attachment that can be downloaded and opened.
   */
  fun toAttachment() = Attachment(
      id = id,
      serverId = id,
      fileName = name,
      displayName = name,
      mimeType = contentType,
      downloadUrl = downloadPath
  )

  companion object {
    val EMPTY = FileDetails("", null, null, null, null, null, 0L, null, null, null)

  }

}
