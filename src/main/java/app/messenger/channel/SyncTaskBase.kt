package app.messenger.channel

import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter

/**
 * Builds, on first use, a part of the members screen [fragment]; [kind] tells which: 0 the chat's
 * id and 2 the group's name (both from the screen's intent), 1 the colleagues list's adapter,
 * whose ticked colleagues become the picked members, 3
 * the adapter of the picked members, 4 the colleagues list's layout manager.
 */
class SyncTaskBase<T>(
    private val fragment: ManageGroupChannelContactsListFragment,
    private val kind: Int
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.requireActivity().intent.getStringExtra("channelId").orEmpty()
        1 -> BaseContactsAdapter(null, true) { selected ->
            fragment.getSearchListViewModel().contactItems.value = selected.map { app.data.ContactItem(it) }
            fragment.onContactsSelected(selected)
        }
        2 -> fragment.requireActivity().intent.getStringExtra("groupName").orEmpty()
        3 -> SelectedContactsAdapter().apply {
            onContactRemoved = { contact -> fragment.getContactsAdapter().unselect(contact) }
        }
        else -> LinearLayoutManager(fragment.requireContext())
    } as T
}
