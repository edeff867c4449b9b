package home.search

import androidx.appcompat.widget.SearchView
import home.contacts.ContactsFragment

/**
 * Searches the colleagues list while the user types; submitting only closes the keyboard. [kind]
 * names the search field it was set on.
 */
class SimpleOnQueryTextListener(
    private val fragment: ContactsFragment,
    private val kind: Int
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.search(newText.orEmpty())
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.viewModel.search(query.orEmpty())
        fragment.view?.clearFocus()
        return true
    }
}
