/*
 * Builds the view models for six fragment types from one AbstractSavedStateViewModelFactory
 * subclass. Each constructor overload takes a different fragment class, stores it and records a
 * kind number. create later switches on that number, casts the fragment back to its real type, and
 * pulls dependencies from it or from its activity's intent. The key, modelClass and handle passed
 * to create are never read, and the result is cast to T unchecked, so the caller must ask for the
 * class that the chosen branch actually builds.
 */
package app.messenger.channel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.comments.feed.FeedCommentsViewModel
import app.content.CommentService
import app.ui.handlers.BaseFragment
import app.di2.ApplicationComponent
import app.search.colleagues.ColleaguesFragment
import app.search.filter.ContactsListFragment
import app.search.members.GroupMembersFragment
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import home.contacts.ContactsFragment

/** Creates the view model of the fragment it was built for; [kind] tells which fragment that is. */
public class AssistedViewModelFactory : AbstractSavedStateViewModelFactory {
    /**
     * Set by whichever constructor ran, from 0 to 5. create relies on it matching the runtime type
     * of source, because each branch casts source without a check.
     */
    private val kind: Int
    /**
     * Held as the common base type and narrowed again in create; the factory keeps this reference
     * for as long as the factory itself lives.
     */
    private val source: BaseFragment

    /**
     * ManageGroupChannelContactsListFragment extends ContactsListFragment, so Kotlin picks this
     * more specific overload for it, and such a fragment gets kind 0 rather than kind 2.
     */
    public constructor(owner: Fragment, defaultArgs: Bundle?,
        fragment: ManageGroupChannelContactsListFragment) : super(owner, defaultArgs) {
        kind = 0
        source = fragment
    }

    public constructor(owner: Fragment, defaultArgs: Bundle?,
        fragment: SubCommentsFragment) : super(owner, defaultArgs) {
        kind = 1
        source = fragment
    }

    public constructor(owner: Fragment, defaultArgs: Bundle?,
        fragment: ContactsListFragment) : super(owner, defaultArgs) {
        kind = 2
        source = fragment
    }

    public constructor(owner: Fragment, defaultArgs: Bundle?,
        fragment: GroupMembersFragment) : super(owner, defaultArgs) {
        kind = 3
        source = fragment
    }

    public constructor(owner: Fragment, defaultArgs: Bundle?,
        fragment: ColleaguesFragment) : super(owner, defaultArgs) {
        kind = 4
        source = fragment
    }

    public constructor(owner: Fragment, defaultArgs: Bundle?,
        fragment: ContactsFragment) : super(owner, defaultArgs) {
        kind = 5
        source = fragment
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>,
            handle: SavedStateHandle): T {
        // Every branch reads the fragment when the view model is created, so requireActivity
        // throws if the fragment is not attached to an activity at that moment.
        return when (kind) {
            // The member list comes from the activity intent's contacts extra; a missing extra
            // yields an empty list instead of null.
            0 ->
                (source as ManageGroupChannelContactsListFragment).baseManageGroupChannelContactsListViewModelFactory.createSearchList(
                    source.requireActivity().intent.getParcelableArrayListExtra("contacts") ?: emptyList())
            1 -> {
                // Extras missing from the intent fall back as follows: parentComment becomes an
                // empty string, showFreezeComments becomes false and allowWritingComments becomes
                // true. Every other argument is fetched from the component's providers on each
                // creation. CommentService takes its dependencies from
                // parentComponent.appComponent, while the view model's own arguments come from
                // component.appComponent.
                val it: SubCommentsFragment = source as SubCommentsFragment
                val provider = it.subCommentsViewModelFactory
                val intent = it.requireActivity().intent
                val string = intent.getStringExtra("parentComment")
                FeedCommentsViewModel(string.orEmpty(),
                    intent.getBooleanExtra("showFreezeComments", false),
                    intent.getBooleanExtra("allowWritingComments", true),
                    provider.component.appComponent.errorViewModelProvider.get(),
                    provider.component.appComponent.uniqizerProvider.get(),
                    provider.component.appComponent.avatarRepositoryProvider.get(),
                    provider.component.appComponent.contactUtilsProvider.get(),
                    provider.component.appComponent.defaultContextProvider.get(),
                    provider.component.appComponent.ioContextProvider.get(),
                    provider.component.appComponent.webSocketSubscriptionManagerProvider.get(),
                    provider.component.appComponent.createSessionProvider(),
                    provider.component.appComponent.sessionStoreProvider.get(),
                    CommentService(provider.component.parentComponent.appComponent.coyoApiInterfaceProvider.get(),
                            provider.component.parentComponent.appComponent.commentDaoWrapperProvider.get(),
                            provider.component.parentComponent.appComponent.errorViewModelProvider.get(),
                            provider.component.parentComponent.appComponent.sessionStoreProvider.get(),
                            provider.component.parentComponent.appComponent.jitTranslationRepositoryProvider.get(),
                            provider.component.parentComponent.appComponent.createSessionProvider()),
                    provider.component.appComponent.likeRepositoryProvider.get(),
                    ApplicationComponent.createFileRepository(provider.component.appComponent),
                    provider.component.appComponent.analyticsTrackerProvider.get(),
                    ApplicationComponent.createCacheRepository(provider.component.appComponent),
                    provider.component.appComponent.commentDaoWrapperProvider.get(),
                    provider.component.appComponent.translationsRepositoryProvider.get(),
                    provider.component.appComponent.activityComponentProvider.get(),
                    provider.component.appComponent.jitTranslationRepositoryProvider.get())
            }
            // Unlike kinds 4 and 5, the selection flag here comes from the fragment's own
            // isSelectionEnabled property.
            2 ->
                (source as ContactsListFragment).contactsListViewModelFactory.createColleaguesViewModel(source.isSelectionEnabled)
            // Same path as kind 0, but reached through a GroupMembersFragment's factory.
            3 ->
                (source as GroupMembersFragment).baseManageGroupChannelContactsListViewModelFactory.createSearchList(
                    source.requireActivity().intent.getParcelableArrayListExtra("contacts") ?: emptyList())
            // Colleagues are shown with selection off here and on in the ContactsFragment branch
            // below, which also catches any kind above 4.
            4 ->
                (source as ColleaguesFragment).contactsListViewModelFactory.createColleaguesViewModel(false)
            else ->
                (source as ContactsFragment).contactsListViewModelFactory.createColleaguesViewModel(true)
        } as T
    }
}
