package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A landing page (homepage) of the intranet.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LandingPage(

    val id: String,
    val name: String? = null,
    val slug: String? = null,
    val typeName: String? = null,
    val visibility: String? = null,
    val displayName: String? = null

) : Serializable
