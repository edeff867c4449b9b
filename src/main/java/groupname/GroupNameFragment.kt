/*
 * Provides the contact-picking step of group creation on top of ChannelSendCoroutine, which owns
 * the view, binding and view model, while this class supplies the list's layout manager, its
 * adapters, the toolbar title and the group name. On ClickCoroutineBase a non-empty selection goes
 * with the current name to GroupNameActivity. An OK result for request code 1 stores the returned
 * name for the next launch.
 */
package groupname

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.di2.SearchListFactory

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.miko.engage.android.R

import images.ImageLoader

import selection.GroupNameViewModel

class GroupNameFragment : ChannelSendCoroutine() {

    lateinit var searchListFactory: SearchListFactory
    lateinit var imageLoader: ImageLoader

    override val viewModel: GroupNameViewModel by viewModels()

    /**
     * Starts empty and changes only when GroupNameActivity returns a name, so each launch passes
     * on the latest name.
     */
    var groupName = ""

    /**
     * All three lazies use one initializer class and differ only in the selector (2 here, 1 and 0
     * below), and each getter casts the result, so a selector must match its declared type.
     */
    private val layoutManagerLazy = lazy(GroupNameLayoutManagerInit(this, 2))
    override val layoutManager: LinearLayoutManager
        get() = layoutManagerLazy.value as LinearLayoutManager

    private val selectedContactsAdapterLazy = lazy(GroupNameLayoutManagerInit(this, 1))
    override val selectedContactsAdapter: SelectedContactsAdapter
        get() = selectedContactsAdapterLazy.value as SelectedContactsAdapter

    private val contactsAdapterLazy = lazy(GroupNameLayoutManagerInit(this, 0))
    override val contactsAdapter: BaseContactsAdapter
        get() = contactsAdapterLazy.value as BaseContactsAdapter

    override val isDeleteAccount: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar is styled only after super returns, because the binding is usable only once
        // the base has inflated the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.searchView.binding.searchToolbar.apply {
            title = screenConfig.title
            setTitleTextAppearance(context, R.style.TextStyle_Engage_AppBarTitle_DetailScreen)
        }
        return view
    }

    override fun ClickCoroutineBase() {
        // A null selection exits here, and an empty one fails the check below, so the screen opens
        // only with at least one contact.
        val selectedContacts = viewModel.sel.value ?: return
        if(selectedContacts.isNotEmpty()) {
            viewModel.sel.value?.let { selected ->
                // Opens the group name screen with the selected contacts and the current name
                val contacts = selected.map { it.contact }
                val activity = navigator.activity
                val intent = Intent(activity, GroupNameActivity::class.java)
                intent.putParcelableArrayListExtra("contacts", ArrayList(contacts))
                intent.putExtra("groupName", groupName)
                startActivityForResult(intent, 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1 matches the launch above; a canceled result, another code or a
            // missing extra leaves the previous name in place.
            data.getStringExtra("groupName")?.let {
                groupName = it
            }
        }
    }
}
