package com.quaranix.messenger.android.feature.home.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.notifications.NotificationsCallback
import com.quaranix.miko.engage.android.R
import contacts.ContactRepository
import app.content.ContentTranslationRepository
import firebase.CoyoFirebaseDataService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notifications.NotificationListItem
import notifications.OnNewsUrlError
import notifications.fetchNews
import repository.DataInvalidationTracker
import app.community.NotificationRepository
import app.community.TranslationsRepository
import storage.SharedPrefsStorage
import util.EventChannel
import viewmodel.BaseViewModel

/**
 * Also a CoroutineScope, whose context is coroutineCtx plus its own job.
 */
class NotificationsViewModel(
    val notificationRepository: NotificationRepository,
    val sharedPrefsStorage: SharedPrefsStorage,
    private val contactRepository: ContactRepository,
    private val coroutineCtx: CoroutineContext,
    private val invalidationTracker: DataInvalidationTracker,
    private val newsRepository: ContentTranslationRepository,
    private val translationsRepository: TranslationsRepository,
    val coyoFirebaseDataService: CoyoFirebaseDataService
) : BaseViewModel(translationsRepository), CoroutineScope {
    /**
     * onCleared cancels every coroutine started on this scope so far, then puts a fresh job in
     * place for any later launch.
     */
    var job = Job()

    private val mutableNewsLiveData = MutableLiveData<String>()
    val newsLiveData: LiveData<String> = mutableNewsLiveData

    private val mutableErrorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = mutableErrorLiveData

    val eventChannel = EventChannel()

    val isLoading = MutableLiveData(false)
    /**
     * Newest first, in pages of 10 rows, with a first load of 10 as well. The next page loads once
     * the list is within 2 rows of its end. NotificationsCallback is told when the paged source
     * runs out of rows.
     */
    val pagedList = LivePagedListBuilder(
        // All notifications, newest first
        notificationRepository.notificationDao.getAllPaged()
            .map { notification -> NotificationListItem(notification, this) },
        PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(2)
            .setInitialLoadSizeHint(10)
            .build()
    )
        .setBoundaryCallback(NotificationsCallback(this))
        .build()

    /**
     * Read once at construction and not updated afterwards.
     */
    val title: String = translationsRepository.getString(R.string.tab_notifications_title)

    val noPermissionSubtitle: LiveData<String> = stringLiveData(R.string.shared_no_permission_subtitle)
    val somethingWentWrongSubtitle: LiveData<String> = stringLiveData(R.string.shared_something_went_wrong)

    override fun onCleared() {
        job.cancel()
        job = Job()
    }

    /**
     * A getter, so the job swapped in by onCleared is the one used by the next launch.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    fun openNewsUrl(newsUrl: String, onNavigate: suspend (String) -> Unit, onError: OnNewsUrlError) {
        // Runs on viewModelScope, which the ViewModel cancels itself. It does not use job, so
        // onCleared's cancel does not reach it.
        viewModelScope.launch {
            fetchNews(newsUrl, this@NotificationsViewModel, onNavigate, onError)
        }
    }
}
