/*
 * A story content block whose image content is kept as an untyped map.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageBlockResponse(

    val data: Map<String, Any?>?

) : StoryContentBlockResponse()
