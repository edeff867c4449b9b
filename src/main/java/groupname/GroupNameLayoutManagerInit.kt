package groupname

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ContactItem
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter

/**
 * Builds the lists of the member picker when they are first used. [kind] 2 is the layout manager
 * of the picked members (a horizontal row), 1 the adapter of the picked members, 0 the adapter
 * of all colleagues, where a tap picks or unpicks.
 */
class GroupNameLayoutManagerInit(
    private val fragment: GroupNameFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        2 -> LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        1 -> SelectedContactsAdapter().apply {
            onContactRemoved = { contact -> fragment.contactsAdapter.unselect(contact) }
        }
        else -> BaseContactsAdapter(null, true) { picked ->
            fragment.viewModel.setSelected(picked.map { ContactItem(it) })
            fragment.selectedContactsAdapter.submitList(picked)
        }
    }
}
