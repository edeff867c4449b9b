package r9

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import app.data.ContactItem
import m5.RoomPagingSource
import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import app.content.ContactSyncRepository
import app.errors.ErrorViewModel
import app.errors.EventData
import app.json.SessionStore
import app.ui.util.ImageCache
import app.ui.util.NewColleaguesDao
import base.BaseViewModel
import com.quaranix.miko.engage.android.R
import java.util.concurrent.Executor
import jl.IoDispatcher

/**
 * The colleagues tab: the searchable colleagues list, the strip of colleagues who joined in the
 * last week, and the refresh state.
 */
class ColleaguesViewModel(
    val dispatcher: IoDispatcher,
    val contactSyncRepository: ContactSyncRepository,
    val errorViewModel: ErrorViewModel,
    val imageCache: ImageCache,
    val newColleagues: LiveData<*>,
    val newColleaguesDao: NewColleaguesDao,
    val executor: Executor,
    val sessionStore: SessionStore,
    val blurVisible: Boolean,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {

    /** The repository work of this screen and the dispatcher it runs on. */
    inner class Repository {
        val dispatcher: IoDispatcher get() = this@ColleaguesViewModel.dispatcher
        val contactSyncRepository: ContactSyncRepository get() = this@ColleaguesViewModel.contactSyncRepository
        val newColleaguesDao: NewColleaguesDao get() = this@ColleaguesViewModel.newColleaguesDao
    }

    /** The error states the screen hands to its event handler. */
    inner class EventSource {
        val events: LiveData<EventData> get() = errorViewModel.errorStateLiveData
    }

    val repository = Repository()

    val eventSource = EventSource()

    val title: String = translationsRepository.getString(R.string.tab_colleagues_title)

    val query = MutableLiveData("")

    /**
     * The stored colleagues other than the user whose name holds every word of the current
     * search, by name, page by page; the list follows the contact sync.
     */
    val contacts: LiveData<PagedList<ContactItem>> = query.switchMap { term ->
        val words = term.orEmpty().split(' ').filter { it.isNotBlank() }
        val sql = "SELECT * FROM contact WHERE active = 1 AND id != ?" + " AND displayName LIKE ?".repeat(words.size) +
            " ORDER BY displayName COLLATE NOCASE"
        val search = RoomSQLiteQuery.acquire(sql, words.size + 1).apply {
            bindString(1, sessionStore.userId)
            words.forEachIndexed { i, word -> bindString(i + 2, "%$word%") }
        }
        LivePagedListBuilder(RoomPagingSource(contactSyncRepository.contactRepository.database, search, 0).map { ContactItem(it) }, 20)
            .setFetchExecutor(executor)
            .build()
    }

    /** True while the list is refreshed from the backend. */
    val refreshState = MutableLiveData(false)

    fun search(term: String) {
        query.value = term.trim()
    }

    /** Puts [term] back as the search bar's text and searches for it. */
    fun updateSearchBarLabel(term: String) = search(term)
}
