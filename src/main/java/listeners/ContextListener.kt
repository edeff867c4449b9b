package listeners

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.settings.ui.InjectedActivityBase

/**
 * Injects the members of [activity] once it has a context. [kind] names the screen (10 language,
 * 11 settings, 13 security, 14 share receiver, 15 terms); every kind injects the same way.
 */
class ContextListener(
    private val activity: InjectedActivityBase,
    @JvmField val kind: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.injectMembers()
    }
}
