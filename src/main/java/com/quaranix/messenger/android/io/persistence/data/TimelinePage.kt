package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The page or community a timeline item was posted in.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimelinePage(

    @JvmField val id: String?,
    @JvmField val articleTarget: ArticleTarget?

) : Serializable {

    /** What the page links to, under the name the timeline reads it by. */
    val target: ArticleTarget?
        get() = articleTarget
}
