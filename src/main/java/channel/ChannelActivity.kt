package channel

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.model.Contact
import app.ui.handlers.BaseActivity
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.miko.engage.android.R

/**
 * Starts a new chat: the colleagues list of [createFragment] is shown to pick from. [kind] 0
 * starts a single chat with the colleague tapped; kind 1 collects several colleagues and goes on
 * to naming the group.
 */
abstract class ChannelActivity(val kind: Int) : BaseActivity(R.layout.activity_channel_picker) {

    /** The colleagues list shown by this screen. */
    var contactsFragment: BaseFragment? = null
        private set

    private var selectedContacts: List<Contact> = emptyList()

    abstract fun createFragment(): BaseFragment

    val isGroup: Boolean
        get() = kind == GROUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.channelPickerToolbar)
        toolbar.setTitle(if (isGroup) R.string.messaging_create_group_channel else R.string.messaging_create_single_channel)
        toolbar.setNavigationOnClickListener { finish() }
        // A chat with several colleagues starts from the single chat's picker.
        if (!isGroup) {
            toolbar.menu.add(R.string.messaging_create_group_channel).setOnMenuItemClickListener {
                startActivity(Intent(this, com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity::class.java))
                finish()
                true
            }
        }
        val next = findViewById<Button>(R.id.channelPickerNext)
        next.isVisible = isGroup
        next.isEnabled = false
        next.setOnClickListener { openGroupName() }

        val existing = supportFragmentManager.findFragmentById(R.id.channelPickerContainer) as? BaseFragment
        contactsFragment = existing ?: createFragment().also { fragment ->
            supportFragmentManager.beginTransaction().add(R.id.channelPickerContainer, fragment).commit()
        }
    }

    /**
     * A colleague was tapped. A single chat opens with them and this screen closes; in a group
     * the tap only changes the selection, so false is returned.
     */
    fun onContactPicked(contact: Contact): Boolean {
        if (isGroup) return false
        getNavigator().openChat(contact.id)
        finish()
        return true
    }

    /** The colleagues ticked for the group changed. */
    fun onContactsSelected(contacts: List<Contact>) {
        selectedContacts = contacts
        findViewById<Button>(R.id.channelPickerNext).isEnabled = contacts.isNotEmpty()
    }

    private fun openGroupName() {
        if (selectedContacts.isEmpty()) return
        val intent = Intent(this, GroupNameActivity::class.java)
            .putExtra("contacts", ArrayList(selectedContacts))
        startActivityForResult(intent, REQUEST_GROUP_NAME)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Naming the group creates it and opens it; coming back with OK means the new chat is
        // open, so the picker is no longer needed.
        if (requestCode == REQUEST_GROUP_NAME && resultCode == RESULT_OK && data?.getBooleanExtra("channelCreated", false) == true) {
            finish()
        }
    }

    companion object {
        const val SINGLE = 0
        const val GROUP = 1
        const val REQUEST_GROUP_NAME = 1
    }
}
