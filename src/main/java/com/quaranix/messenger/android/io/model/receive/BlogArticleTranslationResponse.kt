package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Title and teaser of a blog article in one language.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BlogArticleTranslationResponse(

    val language: String,
    val title: String? = null,
    val teaserText: String? = null

) : Serializable {

    /** The key of the language, e.g. "de". */
    val languageKey: String
        get() = language
}
