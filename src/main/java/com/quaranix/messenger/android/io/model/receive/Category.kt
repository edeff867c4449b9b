package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A category of a page or community.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Category(

    val id: String,
    val name: String

) : Serializable
