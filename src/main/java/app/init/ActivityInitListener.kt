package app.init

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.ui.handlers.BaseActivity

/**
 * Injects the members of [activity] once it has a context. [kind] names the screen; every kind
 * injects the same way.
 */
class ActivityInitListener(
    private val activity: BaseActivity,
    @JvmField val kind: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.injectMembers()
    }
}
