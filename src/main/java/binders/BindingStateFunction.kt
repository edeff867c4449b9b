package binders

import android.view.View
import app.databinding.SettingsItemBinding

/**
 * Shows a state on a row of the settings list. [kind] 5 is the notifications row: it is shown
 * when [shouldShow] holds, and its texts are drawn enabled while notifications are on.
 */
class BindingStateFunction(
    private val item: SettingsItemBinding,
    private val shouldShow: Boolean,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        item.root.visibility = if (shouldShow) View.VISIBLE else View.GONE
        val enabled = state == true
        item.primaryTextView.isEnabled = enabled
        item.secondaryTextView.isEnabled = enabled
    }
}
