package app.messenger.channel

/**
 * Taps on a member of a group chat: open the profile, or the admin's actions on the member.
 */
interface ChannelMemberListener {
    fun onMemberClicked(memberId: String) {}

    fun onMemberActionsClicked(memberId: String) {}
}
