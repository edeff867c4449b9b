package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A wiki article as shown in a widget.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WikiArticleWidgetDataResponse(

    val id: String,
    val title: String? = null,
    val senderId: String? = null,
    val appId: String? = null,
    val modified: Long? = null

) : Serializable
