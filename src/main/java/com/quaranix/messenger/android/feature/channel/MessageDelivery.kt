package com.quaranix.messenger.android.feature.channel

import app.model.Message
import entity.SyncingState
import model.MessageStatus

/**
 * Where a message stands on its way to the backend: a message the backend never confirmed is
 * still being sent, or failed when sending gave up.
 */
internal val Message.status: MessageStatus
    get() = when {
        syncingState == SyncingState.FAILED -> MessageStatus.NOT_DELIVERED
        syncingState == SyncingState.SYNCING || serverId == null -> MessageStatus.SENDING
        else -> MessageStatus.SENT
    }

/**
 * What kind of message it is: a notice about the channel (named by its notification type), a
 * message with files, or plain text. Bubbles of different kinds are never merged.
 */
internal val Message.type: String
    get() = notificationType?.name ?: if (hasAttachments == true) "ATTACHMENT" else "TEXT"
