package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The article a timeline item shares.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ArticleTimelineData(

    val target: ArticleTarget?

) : Serializable
