package com.quaranix.messenger.android.feature.home.news

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/**
 * The item whose comments a comments screen shows: its id, type and the sender it belongs to.
 */
data class Commentable(
    val targetId: String,
    val targetType: TargetTypeEnum?,
    val senderId: String?,
)
