package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A vote of the current user in a poll.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PollVotesSelectedAnswersResponse(

    val id: String,
    val optionId: String

) : Serializable
