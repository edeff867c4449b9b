package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The bookmarks found for the asked target ids.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BookmarkContent(

    val content: List<BookmarkResponse> = emptyList()

) : Serializable
