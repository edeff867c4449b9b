package s9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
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

    /** The stored colleagues other than the user, by name, page by page; the list follows the contact sync. */
    val colleagues: LiveData<PagedList<ContactItem>> by lazy {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE active = 1 AND id != ? ORDER BY displayName COLLATE NOCASE", 1)
            .apply { bindString(1, channelRepository.sharedPrefsStorage.userId) }
        LivePagedListBuilder(m5.RoomPagingSource(channelRepository.messageDao.attachmentDao, query, 0).map { ContactItem(it) }, 20).build()
    }
}
