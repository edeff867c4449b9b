package com.quaranix.messenger.android.feature.channel.details.group

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.chat.ChatChannel
import androidx.databinding.DataBindingUtil
import app.databinding.ChannelDetailsBindingBase
import com.quaranix.miko.engage.android.R
import app.json.SessionStore
import app.observers.ObserverAdapter
import app.ui.handlers.BaseActivity
import app.messenger.channel.ChannelMemberListener
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import javax.inject.Inject

/**
 * Details of a group channel ("channelId"): its name, which only the group's admins may change.
 * Its menu mutes the chat and opens its shared files, and for admins the change of its members.
 * The channel shown is the one the view model loads last.
 */
class ChannelGroupDetailsActivity : BaseActivity() {

    val viewModel: ChannelGroupDetailsViewModel by viewModels()

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    lateinit var binding: ChannelDetailsBindingBase

    lateinit var channel: ChatChannel

    @Inject
    lateinit var imageLoader: images.ImageLoader

    private val members by lazy {
        ChannelMembersAdapter(object : ChannelMemberListener {
            override fun onMemberActionsClicked(memberId: String) = showMemberActions(memberId)
        }, imageLoader, sharedPrefsStorage, rc.PermissionHelper(sharedPrefsStorage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_group_details)
        binding.lifecycleOwner = this
        // The toolbar carries the details' menu: mute, shared files, members.
        setSupportActionBar(findViewById(R.id.toolbar))
        binding.channelNameInput.doAfterTextChanged { viewModel.groupName = it?.toString().orEmpty() }
        viewModel.channel.observe(this, ObserverAdapter(this, 8))
        binding.membersList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.membersList.adapter = members
        viewModel.memberContacts.observe(this) { contacts ->
            members.setMembers(contacts, if (::channel.isInitialized) channel.adminIds.orEmpty() else emptyList())
        }
        // The button saves the typed name; the chat shows it from the next sync on.
        binding.actionButton.setOnClickListener {
            if (::channel.isInitialized) viewModel.saveName(channel) { channel = channel.copy(name = viewModel.groupName) }
        }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        if (::channel.isInitialized) {
            menu.add(0, MENU_MUTE, 0, if (channel.muted) R.string.messaging_channel_unmute else R.string.messaging_channel_mute)
            menu.add(0, MENU_ATTACHMENTS, 0, R.string.messaging_channel_attachments)
            // Only the group's admins change its members.
            if (sharedPrefsStorage.userId in channel.adminIds.orEmpty()) {
                menu.add(0, MENU_PARTICIPANTS, 0, R.string.messaging_channel_manage_participants_title)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId == MENU_ATTACHMENTS) {
            getNavigator().openChannelAttachments(channel.id)
            return true
        }
        if (item.itemId == MENU_PARTICIPANTS) {
            val others = viewModel.memberContacts.value.orEmpty().filter { it.id != sharedPrefsStorage.userId }
            @Suppress("DEPRECATION")
            startActivityForResult(android.content.Intent(this, com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsActivity::class.java)
                .putExtra("channelId", channel.id).putExtra("groupName", channel.name.orEmpty())
                .putParcelableArrayListExtra("contacts", ArrayList(others)), MENU_PARTICIPANTS)
            return true
        }
        if (item.itemId != MENU_MUTE) return super.onOptionsItemSelected(item)
        viewModel.toggleMute { muted ->
            channel = channel.copy(muted = muted)
            invalidateOptionsMenu()
        }
        return true
    }

    /** Back from changing the members: they are loaded again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MENU_PARTICIPANTS) viewModel.reloadMembers()
    }

    /** An admin's choice for another member: make them an admin too, or remove them. */
    private fun showMemberActions(memberId: String) {
        val reload = { viewModel.reloadMembers() }
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.messaging_channel_make_admin), getString(R.string.messaging_channel_remove_member))) { _, which ->
                if (which == 0) viewModel.makeAdmin(memberId, reload) else viewModel.removeMember(memberId, reload)
            }
            .show()
    }

    companion object {
        const val MENU_MUTE = 1
        const val MENU_ATTACHMENTS = 2
        const val MENU_PARTICIPANTS = 3
    }
}
