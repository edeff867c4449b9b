package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Reports the target named by targetId and targetType, with the reporter's message.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ReportItemRequest(

    val targetId: String,
    val targetType: String,
    val message: String

)
