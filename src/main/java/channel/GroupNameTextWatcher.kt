package channel

import android.text.Editable
import android.text.TextWatcher
import app.databinding.CreateGroupBindingBase
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity

/**
 * Follows the group name as it is typed: the group can be created once the name is not blank and
 * nothing is being created. [kind] names the field it watches.
 */
class GroupNameTextWatcher(
    private val binding: CreateGroupBindingBase,
    private val kind: Int,
    private val activity: GroupNameActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.createButton.isEnabled = !s.isNullOrBlank() && !activity.isCreating
    }
}
