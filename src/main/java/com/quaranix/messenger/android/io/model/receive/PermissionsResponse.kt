package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * What the current user may do with a target. A missing flag means not allowed.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PermissionsResponse(

    val edit: Boolean? = null,
    val delete: Boolean? = null,
    val comment: Boolean? = null,
    val like: Boolean? = null,
    val share: Boolean? = null,
    val pin: Boolean? = null,
    val subscribe: Boolean? = null,
    val manage: Boolean? = null

) : Serializable
