package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.messenger.channel.AssistedViewModelFactory
import app.messenger.channel.ManageGroupChannelContactsListFragment

/**
 * Supplies what a view model lazy needs besides its store. Built over an owner it gives the
 * owner's creation extras (the saved state of the screen); built over a fragment it gives the
 * factory for that fragment's view model. [kind] names the screen's lazy it serves.
 */
class ExtrasProducer<T> private constructor(
    private val owner: Lazy<ViewModelStoreOwner>?,
    private val fragment: Fragment?,
    private val kind: Int
) : () -> T {

    constructor(owner: Lazy<ViewModelStoreOwner>, kind: Int) : this(owner, null, kind)

    constructor(fragment: Fragment, kind: Int, target: Fragment) : this(null, target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val fragment = fragment
        if (fragment != null) {
            val factory = when (fragment) {
                is ManageGroupChannelContactsListFragment -> AssistedViewModelFactory(fragment, fragment.arguments, fragment)
                else -> fragment.defaultViewModelProviderFactory
            }
            return factory as T
        }
        val value = owner!!.value
        val extras = (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        return extras as T
    }
}
