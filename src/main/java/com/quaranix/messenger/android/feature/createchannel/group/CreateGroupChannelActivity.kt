/*
 * Shows a ContactsFragment as this screen's fragment and passes every activity result, after the
 * base class handles it, to the contactsFragment property cast to ContactsFragment.
 */
package com.quaranix.messenger.android.feature.createchannel.group

import android.content.Intent
import app.ui.handlers.BaseFragment
import channel.ChannelActivity
import home.contacts.ContactsFragment

class CreateGroupChannelActivity : ChannelActivity(1) {
    override fun createFragment(): BaseFragment {
        return ContactsFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (contactsFragment as ContactsFragment).handleActivityResult(requestCode, resultCode, data)
    }
}
