package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Parameters of a navigation target. Which of them are set depends on the target's kind.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ArticleParams(

    val id: String? = null,
    val articleId: String? = null,
    @JvmField val pageId: String? = null,
    val senderId: String? = null,
    val appId: String? = null,
    val slug: String? = null,
    val title: String? = null,
    val pageName: String? = null,
    val description: String? = null

) : Serializable
