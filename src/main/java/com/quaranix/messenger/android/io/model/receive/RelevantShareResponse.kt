package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The share through which a timeline item reached the user.
 */
@Keep
@JsonClass(generateAdapter = true)
data class RelevantShareResponse(

    val id: String? = null,
    val data: TimelineData? = null

) : Serializable
