package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One page of a paged list. last is true on the final page; totalElements counts the items of
 * all pages.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ContentResponse<T>(

    val last: Boolean = true,
    val content: List<T> = emptyList(),
    val totalElements: Int = 0

) : Serializable
