package groupname

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.CreateGroupBindingBase
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity

/**
 * "Done" on the keyboard of the group name field creates the group, the same as the create
 * button, as long as that button is enabled.
 */
class GroupNameEditorListener(
    private val activity: GroupNameActivity,
    private val binding: CreateGroupBindingBase
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val done = actionId == EditorInfo.IME_ACTION_DONE ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
        if (!done) return false
        if (binding.createButton.isEnabled) {
            activity.createGroupChannel2()
        }
        return true
    }
}
