package app.search.filter

import app.di2.NewColleaguesFactory
import app.ui.handlers.BaseFragment

/**
 * The colleagues list to pick from when a chat is started: one colleague, or several when
 * [isSelectionEnabled]. Picks go to [selectionCallback].
 */
class ContactsListFragment : BaseFragment() {

    /** Receives the picked colleagues. */
    fun interface SelectionCallback {
        fun onSelected(selection: Any?)
    }

    var isSelectionEnabled: Boolean = false

    var selectionCallback: SelectionCallback = SelectionCallback { }

    /** Builds the colleagues list's view model; set by the screen hosting the list. */
    var contactsListViewModelFactoryOrNull: NewColleaguesFactory? = null

    val contactsListViewModelFactory: NewColleaguesFactory
        get() = checkNotNull(contactsListViewModelFactoryOrNull) { "the colleagues view model factory is not injected" }
}
