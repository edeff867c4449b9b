package ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the screens whose content is drawn with Compose (setContent) instead of a layout. Like
 * the app's other screens it has its own activity component: the screen's injected members are
 * filled from it as soon as a context is available, and its view models are built by it.
 */
abstract class BaseComposeActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** Set before the members are filled, so they are filled once. */
    private var injected = false

    init {
        addOnContextAvailableListener { injectMembers() }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @Suppress("UNCHECKED_CAST")
    private fun injectMembers() {
        if (injected) return
        injected = true
        (generatedComponent() as MembersInjector<Any>).injectMembers(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
