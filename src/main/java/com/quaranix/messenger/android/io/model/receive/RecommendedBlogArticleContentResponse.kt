package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Blog articles suggested to the current user.
 */
@Keep
@JsonClass(generateAdapter = true)
data class RecommendedBlogArticleContentResponse(

    val content: List<LatestBlogArticleResponse> = emptyList()

) : Serializable
