/*
 * Routes values emitted to the contacts screen's observers back to the fragment, with the integer
 * mode choosing the branch: 0 scrolls a recycler to the top, 1 dismisses a new colleague through
 * the repository, 2 and 3 refresh the new colleagues strip or the contact list, and any other mode
 * passes the value to the fragment's event handler. Each instance serves one mode, and the value
 * is cast to the type that mode expects, so a value of another type throws ClassCastException.
 */
package home.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ViewAnimations
import app.errors.EventData
import app.errors.EventHandler
import dao.LoadContinuation
import app.lists.PagedItems
import app.tasks.RepositoryTask
import app.ui.util.ListState
import kotlinx.coroutines.withContext
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.launch

class ContactsFragmentAction(
    private val mode: Int,
    private val fragment: ContactsFragment
) : (Any?) -> Unit {

    // Mode 2 handles the new colleagues list, any other mode the contact list.
    fun onListChanged(items: PagedItems?) {
        // The adapter gets every new colleagues list; the strip itself is updated only under a
        // HomeActivity and while its view exists.
        if (mode == 2) {
            (fragment.newColleaguesAdapterLazy.value as NewColleaguesAdapter).submitList(items)
            if (fragment.activity is HomeActivity) {
                fragment.newColleaguesView?.let {
                    if (!items!!.isEmpty()) {
                        val appBarContent = (fragment.activity as HomeActivity).binding.homeActivityAdditionalAppBarContent
                        // The title carries the count, e.g. three colleagues pass "3" to the
                        // format string.
                        it.binding.newColleaguesTitle.text = fragment.requireContext().getString(R.string.contact_list_new_colleagues_title, items.size.toString())
                        // Expansion waits until the tab is active, since gotActive expands the
                        // strip then; collapsing happens at once.
                        if (fragment.activeFlag.get()) {
                            ViewAnimations.expand(it.binding.homeNewColleaguesContainer, 250L)
                        }
                    } else {
                        ViewAnimations.collapse(it.binding.homeNewColleaguesContainer, 250L, 8)
                    }
                }
            }
        } else {
            // The contact list's state picks which of the three views shows: 0 the loading view, 1
            // the empty view, 2 the list; the list turns INVISIBLE rather than GONE, so it keeps
            // its layout size.
            when (ListState.of(fragment.viewModel.contacts).ordinal) {
                0 -> {
                    fragment.binding.emptyView.visibility = View.GONE
                    fragment.binding.loadingView.visibility = View.VISIBLE
                    fragment.binding.contactsFragmentRecyclerView.visibility = View.INVISIBLE
                }
                1 -> {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                    fragment.binding.loadingView.visibility = View.GONE
                    fragment.binding.contactsFragmentRecyclerView.visibility = View.INVISIBLE
                }
                2 -> {
                    fragment.binding.emptyView.visibility = View.GONE
                    fragment.binding.loadingView.visibility = View.GONE
                    fragment.binding.contactsFragmentRecyclerView.visibility = View.VISIBLE
                }
            }
            // Null or empty lists are never handed to the adapter, so it keeps its previous rows;
            // the state above decides whether the list is shown.
            if ((items?.size ?: 0) > 0) {
                fragment.contactsAdapter.submitList(items)
            }
        }
    }

    override operator fun invoke(item: Any?) {
        when (this.mode) {
            0 -> {
                val recyclerView = item as RecyclerView
                // The check uses the contact adapter's count even for the recycler passed in.
                if (fragment.contactsAdapter.itemCount > 0) {
                    recyclerView.smoothScrollToPosition(0)
                }
            }
            1 -> {
                val loadContinuation = item as LoadContinuation
                // Removes the contact from the new colleagues through the same repository task
                // dismissNewColleague uses, run on the repository's dispatcher.
                fragment.launch {
                    val viewModel = fragment.viewModel
                    val contactId = loadContinuation.contact.id
                    val repository = viewModel.repository
                    withContext(repository.dispatcher, RepositoryTask(repository, 12, contactId))
                }
            }
            2, 3 -> onListChanged(item as PagedItems?)
            else -> {
                // Modes above 3, such as 4 from onCreate, hand the value to the fragment's event
                // handler, built on first use by its lazy.
                val eventData = item as EventData
                (fragment.eventHandlerLazy.value as EventHandler).handle(eventData)
            }
        }
    }
}
