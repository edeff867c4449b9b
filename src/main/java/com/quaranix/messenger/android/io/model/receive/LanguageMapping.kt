package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * For one translated target, which of its fields exist in which language.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LanguageMapping(

    val languageMappings: Map<String, LanguageMapping.Mapping>? = null

) : Serializable {

    /**
     * The language of one field.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Mapping(

        val language: String

    ) : Serializable

}
