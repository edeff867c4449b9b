package app.ui.handlers

import android.view.View
import com.quaranix.messenger.android.databinding.ActivityOtherAppsBinding

/**
 * Binds the other apps screen from its root view.
 */
object ActivityOtherAppsBindingFactory : (View) -> ActivityOtherAppsBinding {
    override fun invoke(view: View): ActivityOtherAppsBinding = ActivityOtherAppsBinding.bind(view)
}
