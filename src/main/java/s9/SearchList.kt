package s9

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.ChannelRepository
import app.data.ContactItem
import app.model.Contact

/**
 * A search over the given result [types] (e.g. colleagues, pages, communities), its answers
 * mapped by [mapper].
 */
class SearchList(
    val types: List<*>,
    val mapper: SearchMapper,
    val channelRepository: ChannelRepository,
) : ViewModel() {

    /** The colleagues listed as picked: at first the contacts among [types]. */
    val contactItems: MutableLiveData<List<ContactItem>> =
        MutableLiveData(types.filterIsInstance<Contact>().map { ContactItem(it) })
}
