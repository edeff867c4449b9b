package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A filter value for searching pages or communities.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SearchFilterResponse(

    val id: String,
    val created: Long? = null,
    val modified: Long? = null,
    val name: String = ""

) : Serializable
