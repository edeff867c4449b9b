package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The author a news article names when it was published on someone else's behalf.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NewsOriginalAuthor(

    val displayName: String

) : Serializable
