package model

import androidx.room.Entity

/**
 * How many messages of a channel the user has not read (table "unread_message_count", one row per
 * channel and user).
 */
@Entity(tableName = "unread_message_count", primaryKeys = ["channelId", "contactId"])
data class UnreadMessageCount(
    val count: Long,
    val channelId: String,
    val contactId: String,
)
