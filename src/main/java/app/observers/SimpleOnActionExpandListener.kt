package app.observers

import android.view.MenuItem
import home.contacts.ContactsFragment

/**
 * Follows the search field in the toolbar of the colleagues list: closing it shows all colleagues
 * again. [kind] names the menu item it was set on.
 */
class SimpleOnActionExpandListener(
    private val fragment: ContactsFragment,
    private val kind: Int
) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        fragment.viewModel.search("")
        return true
    }
}
