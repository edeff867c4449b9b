package app.search.members

import app.di2.SearchListFactory
import app.ui.handlers.BaseFragment

/**
 * The members of a group to pick from. Its view model is built by
 * [baseManageGroupChannelContactsListViewModelFactory] from the "contacts" of the screen.
 */
class GroupMembersFragment : BaseFragment() {
    lateinit var baseManageGroupChannelContactsListViewModelFactory: SearchListFactory
}
