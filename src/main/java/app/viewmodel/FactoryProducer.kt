package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.messenger.channel.AssistedViewModelFactory
import home.contacts.ContactsFragment

/**
 * Supplies the factory that builds a fragment's view model with the fragment's arguments as its
 * saved state. [kind] 2 is the colleagues list, 1 the replies of a comment.
 */
class FactoryProducer(
    private val fragment: Fragment,
    private val kind: Int,
    private val target: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = when (target) {
        is ContactsFragment -> AssistedViewModelFactory(fragment, fragment.arguments, target)
        is com.quaranix.messenger.android.feature.comments.SubCommentsFragment -> AssistedViewModelFactory(fragment, fragment.arguments, target)
        else -> fragment.defaultViewModelProviderFactory
    }
}
