package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Bookmarks the item named by targetId and targetType.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BookmarkHeader(

    val targetId: String,
    val targetType: String

)
