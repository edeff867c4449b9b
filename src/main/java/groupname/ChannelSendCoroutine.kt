package groupname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentMemberPickerBinding
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.miko.engage.android.R

/**
 * Base of the screens that pick colleagues for a group: a search toolbar, the picked colleagues in
 * a row, the colleagues to pick from and a button that goes on with the picks. The screen supplies
 * the lists' adapters and layout, and what the button does.
 */
abstract class ChannelSendCoroutine : BaseFragment(R.layout.fragment_member_picker) {

    /** What the picker shows in its toolbar. */
    class ScreenConfig(val title: String)

    abstract val viewModel: ViewModel
    abstract val layoutManager: LinearLayoutManager
    abstract val selectedContactsAdapter: SelectedContactsAdapter
    abstract val contactsAdapter: BaseContactsAdapter

    abstract val isDeleteAccount: Boolean

    /** Goes on with the picked colleagues; called by the picker's button. */
    abstract fun ClickCoroutineBase()

    open val screenConfig: ScreenConfig
        get() = ScreenConfig(getString(R.string.member_picker_title))

    lateinit var binding: FragmentMemberPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        binding = FragmentMemberPickerBinding.bind(view)
        binding.selectedContactsList.layoutManager = layoutManager
        binding.selectedContactsList.adapter = selectedContactsAdapter
        binding.contactsList.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.contactsList.adapter = contactsAdapter
        binding.confirmButton.setOnClickListener { ClickCoroutineBase() }
        return view
    }
}
