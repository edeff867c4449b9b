package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The latest files of a documents app.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LatestFilesResponse(

    val files: List<FileDetailsResponse> = emptyList()

) : Serializable
