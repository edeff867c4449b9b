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
    /** The share may still be shown as a share; once the user dismissed it, it is not. */
    val shareable: Boolean = true,
    /** The user has not seen the share yet. */
    val unread: Boolean = false,
    /** Until when (epoch milliseconds) the share stays pinned on top; null when it is not pinned. */
    val stickyExpiry: Long? = null,
    val data: TimelineData? = null

) : Serializable
