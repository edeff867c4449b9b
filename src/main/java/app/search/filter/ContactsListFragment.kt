package app.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.di2.NewColleaguesFactory
import app.sending.SendFragment
import app.ui.handlers.BaseFragment
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import databinding.ManageGroupChannelBaseFragmentBinding

/**
 * The colleagues list to pick from when a chat is started or a group's members are changed: one
 * colleague, or several when [isSelectionEnabled]. Picks go to [selectionCallback]. The screen
 * built on it gives the lists' adapters, layout manager and view model.
 */
abstract class ContactsListFragment : BaseFragment(), SendFragment {

    /** Receives the picked colleagues. */
    fun interface SelectionCallback {
        fun onSelected(selection: Any?)
    }

    open val isSelectionEnabled: Boolean = false

    var selectionCallback: SelectionCallback = SelectionCallback { }

    /** Builds the colleagues list's view model; set by the screen hosting the list. */
    var contactsListViewModelFactoryOrNull: NewColleaguesFactory? = null

    val contactsListViewModelFactory: NewColleaguesFactory
        get() = checkNotNull(contactsListViewModelFactoryOrNull) { "the colleagues view model factory is not injected" }

    /** The views of the list; set in [onCreateView]. */
    lateinit var binding: ManageGroupChannelBaseFragmentBinding

    abstract fun getSearchListViewModel(): SearchListViewModel

    abstract fun getContactsAdapter(): BaseContactsAdapter

    abstract fun getSelectedContactsAdapter(): SelectedContactsAdapter

    abstract fun getLayoutManager(): LinearLayoutManager

    /** The picked colleagues changed; [selectedContacts] are the ones picked now. */
    abstract fun onContactsSelected(selectedContacts: List<*>)

    /** Saves the picked colleagues as the members of the chat; screens that change a group do. */
    open fun updateChannel2() = Unit

    /** Shown while the picked colleagues are saved. */
    override fun progressIndicator(): BaseProgressIndicator<*> = binding.progressIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ManageGroupChannelBaseFragmentBinding.inflate(inflater, container, false)
        binding.layout.contactsList.layoutManager = getLayoutManager()
        binding.layout.contactsList.adapter = getContactsAdapter()
        binding.layout.selectedContactsList.layoutManager =
            LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        binding.layout.selectedContactsList.adapter = getSelectedContactsAdapter()
        return binding.root
    }
}
