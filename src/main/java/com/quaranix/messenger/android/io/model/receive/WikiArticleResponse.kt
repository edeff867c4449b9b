package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A wiki article.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WikiArticleResponse(

    val id: String,
    val appId: String? = null,
    val senderId: String? = null,
    val title: String? = null,
    val parentId: String? = null,
    val subArticlesCount: Int = 0,
    val modified: Long? = null,
    val translations: List<WikiArticleTranslationResponse>? = null

) : Serializable
