package home.contacts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactsSectionDecoration
import channel.ChannelActivity
import app.swipe.SwipeCallback
import app.swipe.SwipeHelper
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter

/**
 * Builds the parts of the colleagues tab when they are first used. [kind] picks the part: 0 the
 * section headings, 1 the colleagues adapter, 2 the list's layout manager, 3 the new colleagues
 * adapter, 4 the swipe helper of the new colleagues strip, 5 the strip's layout manager.
 */
class FragmentLazyInit(
    private val fragment: ContactsFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> ContactsSectionDecoration(fragment.requireContext()) { position -> fragment.contactsAdapter.sectionAt(position) }
        1 -> (fragment.activity as? ChannelActivity)?.takeIf { it.isGroup }
            ?.let { host -> BaseContactsAdapter(fragment, true) { selected -> host.onContactsSelected(selected) } }
            ?: BaseContactsAdapter(fragment)
        2 -> LinearLayoutManager(fragment.requireContext())
        3 -> NewColleaguesAdapter(fragment)
        4 -> SwipeHelper(object : SwipeCallback() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = fragment.newColleaguesAdapterLazy.value as NewColleaguesAdapter
                adapter.contactAt(viewHolder.bindingAdapterPosition)?.let { fragment.dismissNewColleague(it.id) }
            }
        })
        else -> LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
    }
}
