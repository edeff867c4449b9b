package app.search.colleagues

import app.di2.NewColleaguesFactory
import app.ui.handlers.BaseFragment

/**
 * A colleagues list without selection. Its view model is built by [contactsListViewModelFactory].
 */
class ColleaguesFragment : BaseFragment() {
    lateinit var contactsListViewModelFactory: NewColleaguesFactory
}
