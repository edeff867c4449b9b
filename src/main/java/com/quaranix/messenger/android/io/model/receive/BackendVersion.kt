package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Version of the backend the app talks to, e.g. 21.2.2.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackendVersion(

    val major: Int,
    val minor: Int,
    val patch: Int

) : Serializable
