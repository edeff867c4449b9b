package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * What the current user may do in an app. Missing flags read as false.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppPermissionResponse(

    val createPost: Boolean = false,
    val comment: Boolean = false,
    val manage: Boolean = false

) : Serializable
