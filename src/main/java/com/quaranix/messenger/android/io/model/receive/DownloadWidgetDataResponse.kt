package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The files shown by a downloads widget.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DownloadWidgetDataResponse(

    val files: List<FileDetailsResponse> = emptyList()

) : Serializable
