package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Title of a wiki article in one language.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WikiArticleTranslationResponse(

    val language: String,
    val title: String? = null

) : Serializable
