/*
 * Builds the preview line of the channel list from a ChannelData. render decides whether the
 * author's name is put in front. renderMessage picks the deleted, notification, text or attachment
 * wording. renderNotification fills the notification's string resource with its one or two
 * arguments.
 */
package messages

import android.content.Context
import app.channels.ChannelData
import app.channels.GroupChannelData
import app.model.Message
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.miko.engage.android.R

/**
 * Renders the preview of a channel's last message for the channel list: the text, or what
 * happened in the channel, or that a file was sent. In group channels the author's name comes
 * first.
 */
class MessageRenderer(private val context: Context) {

    fun render(data: ChannelData): CharSequence {
        val message = data.lastMessage
        // A channel whose last message equals Message.EMPTY shows an empty preview.
        if (message == Message.EMPTY) return ""
        val text = renderMessage(message)
        val author = data.lastSender.displayName
        // The author prefix needs all three: a group channel, a message without a notification
        // type, and a non-blank author name. For example, a direct channel always shows the bare
        // text.
        return if (data is GroupChannelData && message.notificationType == null && !author.isNullOrBlank()) {
            context.getString(R.string.chat_message_preview_with_author, author, text)
        } else {
            text
        }
    }

    /**
     * The cases are checked in order. A deleted message reads as deleted even if it has text or a
     * notification type. Blank text without attachments gives an empty string.
     */
    fun renderMessage(message: Message): String = when {
        message.deleted -> context.getString(R.string.chat_message_deleted)
        message.notificationType != null -> renderNotification(message.notificationType, message.notificationArg1, message.notificationArg2)
        !message.message.isNullOrBlank() -> message.message
        message.hasAttachments == true -> context.getString(R.string.chat_message_attachment)
        else -> ""
    }

    private fun renderNotification(type: NotificationType, arg1: String?, arg2: String?): String {
        // Missing arguments become empty strings, so every placeholder in the format strings still
        // gets a value.
        val first = arg1.orEmpty()
        val second = arg2.orEmpty()
        return when (type) {
            NotificationType.CHANNEL_CREATED -> context.getString(R.string.chat_notification_channel_created, first)
            NotificationType.CHANNEL_NAME_CHANGED -> context.getString(R.string.chat_notification_channel_name_changed, first, second)
            NotificationType.USER_ADDED -> context.getString(R.string.chat_notification_user_added, first, second)
            NotificationType.USER_REMOVED -> context.getString(R.string.chat_notification_user_removed, first, second)
            NotificationType.USER_LEFT -> context.getString(R.string.chat_notification_user_left, first)
            NotificationType.ADMIN_ADDED -> context.getString(R.string.chat_notification_admin_added, first, second)
            NotificationType.ADMIN_REMOVED -> context.getString(R.string.chat_notification_admin_removed, first, second)
        }
    }
}
