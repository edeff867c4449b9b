package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The terms of use to accept.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TermsResponse(

    val title: String? = null,
    val text: String? = null,
    /** The web page of the terms on the instance, where they are changed. */
    val url: String? = null

) : Serializable {

    /**
     * The terms as an HTML page: the title as heading, the text, then the imprint line.
     */
    fun toHtml(imprint: String): String =
            "<html><body><h1>" + title.orEmpty() + "</h1>" + text.orEmpty() + "<p>" + imprint + "</p></body></html>"

    companion object {
        /**
         * Placeholder until the terms are loaded.
         */
        @JvmField
        val EMPTY = TermsResponse()
    }

    /** The title of the terms, as the terms screen reads it. */
    @JvmName("titleOf")
    fun getTitle(): String? = title

    /** The text of the terms, as HTML. */
    @JvmName("textOf")
    fun getText(): String? = text
}
