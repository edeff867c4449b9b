package groupname

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.miko.engage.android.R

/**
 * Follows the group name screen's view model. [kind] 0 follows the creation state: while it runs
 * the create button is disabled, a created group opens and the screen closes, a failure is
 * reported. Kind 1 follows the picked members and shows them.
 */
class GroupNameObserver(
    private val activity: GroupNameActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            activity.selectedContactsAdapter.submitList((value as? List<app.model.Contact>)?.toList())
            return
        }
        val state = value as? ListState ?: return
        activity.isCreating = state == ListState.Loading
        activity.binding.createButton.isEnabled = state != ListState.Loading &&
            !activity.binding.groupNameInput.text.isNullOrBlank()
        when (state) {
            is ListState.Created -> {
                activity.startActivity(
                    Intent(activity, GroupChannelActivity::class.java).putExtra("channelId", state.channelId)
                )
                activity.setResult(
                    android.app.Activity.RESULT_OK,
                    Intent().putExtra("channelCreated", true).putExtra("channelId", state.channelId)
                )
                activity.finish()
            }
            is ListState.Failed ->
                Toast.makeText(activity, R.string.messaging_create_group_failed, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }
}
