package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Votes of one poll option.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PollVotesCountResponse(

    val optionId: String,
    val count: Int = 0

) : Serializable
