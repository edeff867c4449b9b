/*
 * Holds one mutable optionId, implements Serializable, and gets a generated Moshi adapter for its
 * JSON form.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class PollVotesSelectedAnswerRequest(

    var optionId: String

) : Serializable {

  companion object {
    val EMPTY = PollVotesSelectedAnswerRequest("")

  }

}
