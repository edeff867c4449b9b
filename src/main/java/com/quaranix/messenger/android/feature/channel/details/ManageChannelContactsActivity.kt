package com.quaranix.messenger.android.feature.channel.details

import android.os.Bundle
import app.messenger.channel.ManageGroupChannelContactsListFragment
import app.ui.handlers.BaseActivity

/**
 * Changes the members of a group chat ("channelId", named "groupName"): the colleagues list with
 * the members the group has ("contacts") ticked; saving closes the screen.
 */
class ManageChannelContactsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ManageGroupChannelContactsListFragment()).commit()
        }
    }
}
