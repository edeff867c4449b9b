/*
 * Holds the languages read from "activeLanguages"; an absent field gives an empty list.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The languages content may be translated into.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ActiveLanguages(

    @Json(name = "activeLanguages") val languages: List<String> = emptyList()

) : Serializable {

    /**
     * Returns the same list as languages.
     */
    fun getActiveLanguages(): List<String> = languages

}
