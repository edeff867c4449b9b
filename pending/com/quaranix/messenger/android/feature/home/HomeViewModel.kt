package com.quaranix.messenger.android.feature.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import base.BaseViewModel
import app.deeplink.FeatureManager
import app.home.HomeBadgeSource
import app.home.HomeViewModelObserver
import app.home.NavigationTarget
import app.main.AnalyticsTracker
import app.errors.ErrorViewModel
import storage.SharedPrefsStorage
import app.ui.util.ResourceLoader
import firebase.CoyoFirebaseDataService
import app.community.NotificationRepository
import dao.ContactDao
import dao.UnreadMessageCountDao
import domain.MaintenanceInteractor
import domain.plusAssign
import com.quaranix.miko.engage.android.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class HomeViewModel(
    protected val mainScheduler: Scheduler,
    private val coroutineCtx: CoroutineContext,
    protected val viewModelErrorHandler: ErrorViewModel,
    protected val sharedPrefsStorage: SharedPrefsStorage,
    protected val featureManager: FeatureManager,
    protected val unreadMessageCountDao: UnreadMessageCountDao,
    protected val contactDao: ContactDao,
    private val maintenanceInteractor: MaintenanceInteractor,
    protected val notificationRepository: NotificationRepository,
    protected val coyoFirebaseDataService: CoyoFirebaseDataService,
    private val newColleagueDao: ResourceLoader,
    private val mixpanelManager: AnalyticsTracker,
    private val translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    val channelsData = MutableLiveData<Pair<Int, Int?>>()
    val contactsData = MutableLiveData<Pair<Int, Int?>>()
    private val viewModelJob = Job()
    private val disposables = CompositeDisposable()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + viewModelJob

    val isTermsRequired = MediatorLiveData<Boolean>().apply { value = false }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<String>()
    val selectedTab = MutableLiveData<NavigationTarget>().apply { value = NavigationTarget.HOME }
    val homeTabTitle = lazy(HomeBadgeSource(this, 7))
    val channelsTabTitle = lazy(HomeBadgeSource(this, 6))
    val searchTabTitle = lazy(HomeBadgeSource(this, 2))
    val contactsTabTitle = lazy(HomeBadgeSource(this, 1))
    val profileTabTitle = lazy(HomeBadgeSource(this, 4))
    val notificationsTabTitle = lazy(HomeBadgeSource(this, 3))
    val appMenuTabTitle = lazy(HomeBadgeSource(this, 9))
    val newNotificationsTitle = lazy(HomeBadgeSource(this, 5))
    val profileTitle = lazy(HomeBadgeSource(this, 8))
    val notificationsTitle = lazy(HomeBadgeSource(this, 0))
    val maintenanceTitle = lazy(HomeBadgeSource(this, 11))

    init {
        val unreadCountSource = lazy(HomeBadgeSource(this, 10))

        disposables += sharedPrefsStorage.prefs.getBoolean("system_wide_terms_required")
                .asObservable()
                .startWith(false)
                .map(HomeViewModelObserver(this, 0))
                .subscribe(
                        HomeViewModelObserver(this, 1),
                        viewModelErrorHandler::handle
                )

        viewModelErrorHandler.errorStateLiveData.observeForever(HomeViewModelObserver(this, 3))

        this.isTermsRequired.addSource(this.isLoading, HomeViewModelObserver(this, 4))

        this.isTermsRequired.addSource(unreadCountSource.value, HomeViewModelObserver(this, 5))


    }

    override fun onCleared() {
        disposables.clear()
    }

    val maintenanceMessage = translation(R.string.maintenance_mode_message)
    val noPermissionSubtitle = translation(R.string.shared_no_permission_subtitle)
    val notificationsA11yLabel = translation(R.string.a11y_notifications)
    val newNotificationsA11yLabel = translation(R.string.a11y_new_notifications_available)
    val profileA11yLabel = translation(R.string.a11y_profile)
    val homeTabA11yLabel = translation(R.string.a11y_tab_home)
    val channelsTabA11yLabel = translation(R.string.a11y_tab_channels)
    val searchTabA11yLabel = translation(R.string.a11y_tab_search)
    val contactsTabA11yLabel = translation(R.string.a11y_tab_contacts)
    val appMenuTabA11yLabel = translation(R.string.a11y_tab_app_menu)

}
