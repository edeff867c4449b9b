package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The timeline items created since a given time, and the time to ask from next.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NewTimelineItemsResponse<T>(

    val items: T,
    val since: String? = null

) : Serializable
