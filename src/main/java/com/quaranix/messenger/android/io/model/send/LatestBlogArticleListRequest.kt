/*
 * Data read and written by LatestBlogArticleListRequestJsonAdapter: appIds, count and
 * sourceSelection are required when parsing, while the three nullable fields may be absent.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LatestBlogArticleListRequest(

    val appIds: List<String>,
    val count: Int,
    val sourceSelection: String,
    val onlySubscribed: Boolean?,
    val onlyAutoSubscribed: Boolean?,
    val hashtagLabels: List<String>?

)
