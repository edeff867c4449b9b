package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A group of user profile fields.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SectionResponse(

    val name: String,
    val fields: List<Map<String, Any>>? = null

) : Serializable
