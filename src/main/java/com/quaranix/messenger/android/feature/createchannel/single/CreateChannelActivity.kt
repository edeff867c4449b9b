package com.quaranix.messenger.android.feature.createchannel.single

import android.content.Intent
import app.ui.handlers.BaseFragment
import channel.ChannelActivity
import home.contacts.ContactsFragment

/**
 * Starts a chat with one colleague: the colleague is picked from the contacts list, and the chat
 * with them opens.
 */
class CreateChannelActivity : ChannelActivity(0) {
    override fun createFragment(): BaseFragment {
        return ContactsFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (contactsFragment as ContactsFragment).handleActivityResult(requestCode, resultCode, data)
    }
}
