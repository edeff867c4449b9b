package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * id is the client-side message id, so the sent message can be matched with the stored one.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SendMessageRequest(

    val id: String,
    val data: MessageData,
    val attachments: List<Attachment>

) {

  @Keep
  @JsonClass(generateAdapter = true)
  data class MessageData(

      val message: String

  )

  /**
   * An uploaded file, named by the upload's object id.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class Attachment(

      val objectId: String,
      val sha256: String,
      val mimeType: String

  )

}
