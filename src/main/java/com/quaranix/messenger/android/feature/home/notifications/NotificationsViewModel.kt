package com.quaranix.messenger.android.feature.home.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.notifications.NotificationsCallback
import app.notifications.LoadNotificationsAction
import app.notifications.RefreshNotificationsAction
import app.notifications.UpdateNotificationAction
import app.model.NewsItem
import callbacks.NotificationsPageCallback
import entities.Notification
import app.notifications.FetchNewsSuspendLambda
import com.quaranix.miko.engage.android.R
import contacts.ContactRepository
import app.content.ContentTranslationRepository
import firebase.CoyoFirebaseDataService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notifications.ReadAllSuspendLambda
import notifications.NotificationListItem
import notifications.OnNewsUrlError
import notifications.fetchNews
import repository.DataInvalidationTracker
import app.community.NotificationRepository
import app.community.TranslationsRepository
import storage.SharedPrefsStorage
import util.EventChannel
import base.BaseViewModel

/**
 * Also a CoroutineScope, whose context is coroutineCtx plus its own job.
 */
class NotificationsViewModel(
    val notificationRepository: NotificationRepository,
    val sharedPrefsStorage: SharedPrefsStorage,
    private val contactRepository: ContactRepository,
    private val coroutineCtx: CoroutineContext,
    private val invalidationTracker: DataInvalidationTracker,
    val newsRepository: ContentTranslationRepository,
    private val translationsRepository: TranslationsRepository,
    val coyoFirebaseDataService: CoyoFirebaseDataService
) : BaseViewModel(translationsRepository), CoroutineScope {
    /** The texts the notification handling shows, in the user's language. */
    @JvmField
    val stringProvider: app.community.StringResourceProvider = app.community.AndroidStringResourceProvider(translationsRepository)

    /**
     * onCleared cancels every coroutine started on this scope so far, then puts a fresh job in
     * place for any later launch.
     */
    var job = Job()

    val mutableNewsLiveData = MutableLiveData<Notification?>()
    val newsLiveData: LiveData<Notification?> = mutableNewsLiveData

    val mutableErrorLiveData = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> = mutableErrorLiveData

    val eventChannel = EventChannel<Boolean>()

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
        .setBoundaryCallback(NotificationsPageCallback(this))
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

    /** When the list was last loaded from the backend again; 0 before the first refresh. */
    val refreshTracker = RefreshTracker()

    /** Time of the last refresh of the notifications list. */
    class RefreshTracker {
        @Volatile
        var lastRefreshTime: Long = 0L
    }

    val notSupportedMessage: LiveData<String> = stringLiveData(R.string.shared_no_permission_subtitle)
    val errorMessage: LiveData<String> = somethingWentWrongSubtitle

    fun launch(block: LoadNotificationsAction): Job = launch { block.execute() }

    /** The refresh sets the list's loading state, so it runs on the main thread. */
    fun launch(block: RefreshNotificationsAction): Job = launch(Dispatchers.Main) { block.execute() }

    /** Marking all read sets the list's states, so it runs on the main thread. */
    fun launch(block: ReadAllSuspendLambda): Job = launch(Dispatchers.Main) { block(this) }

    /** Marks the notification as opened, on the backend and in the list. */
    suspend fun markAsRead(notification: Notification) = withContext(Dispatchers.Main) {
        UpdateNotificationAction(this@NotificationsViewModel, notification).execute()
    }

    /**
     * Loads the news item a blog notification links to ([newsUrl]); it goes to [onSuccess], or a
     * message to show goes to [onError] when it cannot be loaded.
     */
    fun loadNews(newsUrl: String, onSuccess: (NewsItem) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            FetchNewsSuspendLambda(newsUrl, this@NotificationsViewModel, onSuccess, onError).invoke(this)
        }
    }
}
