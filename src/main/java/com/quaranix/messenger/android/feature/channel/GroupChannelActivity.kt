package com.quaranix.messenger.android.feature.channel

/**
 * The chat of a named group; the group's name is shown in the toolbar.
 */
class GroupChannelActivity : SingleChannelActivity() {
    companion object {
        /** Version of the screen's saved state; read by the observers of the chat. */
        const val STABILITY = 0
    }
}
