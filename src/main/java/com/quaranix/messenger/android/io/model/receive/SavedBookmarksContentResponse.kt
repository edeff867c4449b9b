package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One bookmark and what it points at.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SavedBookmarksContentResponse(

    val id: String,
    val targetId: String,
    val targetType: String,
    val targetContainer: TargetContainerResponse? = null

) : Serializable
