package app.presence

import app.chat.ChatUser

/**
 * The members of a channel.
 */
data class MemberList(val members: List<ChatUser>)
