package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A translated text, or the translated fields of a target.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TranslationResponse(

    val language: String? = null,
    val text: String? = null,
    val translations: Map<String, String>? = null,
    /** For an entry of a message bundle: the key of the message. */
    val key: String? = null,
    /** For an entry of a message bundle: the message in the asked language. */
    val translation: String? = null

) : Serializable
