/*
 * Request body that lists the web links to preview.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewsPostRequest(

    val urls: List<String>

)
