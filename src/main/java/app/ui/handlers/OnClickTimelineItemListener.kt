package app.ui.handlers

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A screen part that receives taps on timeline items, and on the create button of a timeline;
 * the app's fragments build on it. It has its own fragment component: the fragment's injected
 * members are filled from it when the fragment is attached, and its view models are built by it.
 */
abstract class OnClickTimelineItemListener : Fragment, GeneratedComponentManagerHolder {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private val componentManager by lazy { FragmentComponentManager(this) }

    /** The context handed out while attached: the component's wrapper, as Hilt fragments need. */
    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    /** Set before the members are filled, so they are filled once. */
    private var injected = false

    open fun onClick(item: Any) {}

    open fun onClick() {}

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectMembers()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    @Suppress("UNCHECKED_CAST")
    private fun injectMembers() {
        if (injected) return
        injected = true
        (generatedComponent() as MembersInjector<Any>).injectMembers(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
