package app.callbacks

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import home.contacts.ContactsFragment

/**
 * Shows the loading indicator of the colleagues list while contacts are synced or refreshed and
 * nothing is listed yet. [kind] names the observed source; all sources report "busy" as true.
 */
class FragmentObserver(
    private val fragment: ContactsFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val view = fragment.view ?: return
        val busy = value == true
        fragment.binding.loadingView.isVisible = busy && fragment.contactsAdapter.itemCount == 0
        view.isActivated = busy
    }
}
