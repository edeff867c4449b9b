package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * State of an attachment's preview.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PreviewStatusResponse(

    val status: PreviewStatus

) : Serializable
