package handlers

import android.view.View
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity

/**
 * Clicks on the group name screen's toolbar. [kind] 11 is the back button: it leaves the screen
 * the same way the system back does, handing back the typed name.
 */
class GroupNameClickListener(
    private val activity: GroupNameActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finishWithGroupName()
    }
}
