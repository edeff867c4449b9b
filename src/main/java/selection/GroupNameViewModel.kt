package selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ContactItem

/**
 * The colleagues picked for a new group, in the order they were picked.
 */
class GroupNameViewModel : ViewModel() {
    val sel = MutableLiveData<List<ContactItem>>(emptyList())

    fun setSelected(contacts: List<ContactItem>) {
        sel.value = contacts
    }
}
