package com.quaranix.messenger.android.feature.home

import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.room.RoomSQLiteQuery
import app.ui.util.UnreadMessageCountCallable
import app.model.UserProfile
import io.reactivex.BackpressureStrategy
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
import app.ui.util.UnreadMessageCountDao
import domain.MaintenanceInteractor
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import domain.plusAssign
import com.quaranix.miko.engage.android.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HomeViewModel(
    @JvmField val mainScheduler: Scheduler,
    private val coroutineCtx: CoroutineContext,
    protected val viewModelErrorHandler: ErrorViewModel,
    @JvmField val sharedPrefsStorage: SharedPrefsStorage,
    @JvmField val featureManager: FeatureManager,
    @JvmField val unreadMessageCountDao: UnreadMessageCountDao,
    protected val contactDao: ContactDao,
    private val maintenanceInteractor: MaintenanceInteractor,
    @JvmField val notificationRepository: NotificationRepository,
    protected val coyoFirebaseDataService: CoyoFirebaseDataService,
    @JvmField val newColleagueDao: ResourceLoader,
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

    /** Where errors of the home screen are reported. */
    @JvmField val errorViewModel: ErrorViewModel = viewModelErrorHandler

    /** Where the home screen is sent next; the terms to accept go here too. */
    @JvmField val navigation: MutableLiveData<NavigationTarget> = selectedTab

    /** Whether the terms screen is shown, fed by the loading state and the unread count. */
    @JvmField val visibilityState: MediatorLiveData<Boolean> = isTermsRequired

    /**
     * The backend's last maintenance status, a [MaintenanceResponse]; EMPTY when it is not in
     * maintenance. Typed loosely as the status replies arrive as untyped response bodies.
     */
    @JvmField val maintenanceResponse = MutableLiveData<Any?>()

    /** Asks the backend whether it is in maintenance. */
    @JvmField val maintenanceRepository: MaintenanceInteractor = maintenanceInteractor

    /** Whether the user may see events when the screen opens; later changes come from the storage. */
    @JvmField val initialEventsFlag: LiveData<Boolean> =
        MutableLiveData(sharedPrefsStorage.globalPermissions.contains("ACCESS_EVENTS"))

    init {
        val unreadCountSource = lazy(HomeBadgeSource(this, 10))

        disposables += sharedPrefsStorage.prefs.getBoolean("system_wide_terms_required")
                .asObservable()
                .startWith(false)
                .switchMap { HomeViewModelObserver(this, 0).apply(it) as io.reactivex.Observable<Boolean> }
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


    /** Colour of the tab badges' background, read by [prepareResources]. */
    @ColorInt
    var badgeBackgroundColor: Int = 0
        private set

    /** Colour of the tab badges' text, read by [prepareResources]. */
    @ColorInt
    var badgeTextColor: Int = 0
        private set

    /**
     * Reads the colours the tab badges are drawn with from the screen's resources, then runs
     * [onReady].
     */
    fun prepareResources(resources: Resources, onReady: () -> Unit) {
        badgeBackgroundColor = ResourcesCompat.getColor(resources, R.color.action_color, null)
        badgeTextColor = ResourcesCompat.getColor(resources, R.color.white, null)
        onReady()
    }

    /** The feature flags, for the tabs that show the features. */
    val features: FeatureManager
        get() = featureManager

    /** The feeds tab is offered when apps, the timeline or stories are enabled. */
    val isFeedsEnabled: Boolean
        get() = featureManager.isAppsEnabled() || featureManager.isTimelineEnabled() || featureManager.isStoriesEnabled()

    /** The channels tab needs the messaging permission. */
    val isChannelsEnabled: Boolean
        get() = sharedPrefsStorage.mayUseMessenger()

    /** The colleagues tab needs the colleague list permission. */
    val isContactsEnabled: Boolean
        get() = sharedPrefsStorage.globalPermissions.contains("ACCESS_COLLEAGUE_LIST")

    /** The search tab needs the search permission. */
    val isGlobalSearchEnabled: Boolean
        get() = sharedPrefsStorage.globalPermissions.contains("SEARCH")

    val feedsTabTitle = translation(R.string.tab_home_title)
    val channelsTabLabel = translation(R.string.tab_channels_title)
    val searchTabLabel = translation(R.string.tab_search_title)
    val contactsTabLabel = translation(R.string.tab_colleagues_title)
    val menuTabTitle = translation(R.string.tab_menu_title)

    /** Whether the channels tab is shown; follows the messaging permission. */
    val channelsAvailable: LiveData<Boolean> = sharedPrefsStorage.mayUseMessengerObservable
        .startWith(sharedPrefsStorage.mayUseMessenger())
        .distinctUntilChanged()
        .observeOn(mainScheduler)
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    /** Whether the colleagues tab is shown; follows the colleague list permission. */
    val contactsAvailable: LiveData<Boolean> = sharedPrefsStorage.mayAccessColleagueListObservable
        .startWith(isContactsEnabled)
        .distinctUntilChanged()
        .observeOn(mainScheduler)
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    /**
     * Whether the feeds tab is shown: the feeds features are checked again whenever the signed-in
     * user changes.
     */
    val feedsAvailable: LiveData<Boolean> = sharedPrefsStorage.userIdObservable
        .map { isFeedsEnabled }
        .startWith(isFeedsEnabled)
        .distinctUntilChanged()
        .observeOn(mainScheduler)
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    /** Where the home screen is sent: the home tabs, or the terms to accept first. */
    val navigationEvents: LiveData<NavigationTarget> = selectedTab
    val errorEvents: LiveData<String> = errorMessage
    val fabVisibility = MutableLiveData<Boolean>().apply { value = false }
    val sessionEvents: LiveData<Boolean> = isTermsRequired
    val menuUpdates: LiveData<Boolean> = isRefreshing

    /** The screen's loading state. */
    val loadingState = LoadingFlags(isLoading)

    /** The loading state of the home screen. */
    class LoadingFlags(val isLoading: LiveData<Boolean>)


    /** A badge on the channels tab while any channel has unread messages for the user. */
    val channelsBadgeVisible: LiveData<Boolean> = unreadMessageCountDao.db.invalidationTracker.createLiveData(
        arrayOf("unread_message_count"),
        false,
        UnreadMessageCountCallable(
            unreadMessageCountDao,
            RoomSQLiteQuery.acquire(
                "SELECT sum(unread_message_count.count) FROM unread_message_count WHERE unread_message_count.contactId = ?",
                1
            ).apply { bindString(1, sharedPrefsStorage.userId) },
            1
        )
    ).map { count: Int? -> (count ?: 0) > 0 }

    /** A badge on the colleagues tab; new colleagues are announced on the tab itself. */
    val contactsBadgeVisible: LiveData<Boolean> = MutableLiveData(false)

    private val unseenNotifications = MutableLiveData(false)

    /**
     * A badge on the feeds tab, whose toolbar leads to the notifications, while the backend holds
     * unseen notifications for the user.
     */
    val feedsBadgeVisible: LiveData<Boolean> = unseenNotifications

    /** A badge on the menu tab; its entries announce nothing new. */
    val menuBadgeVisible: LiveData<Boolean> = MutableLiveData(false)

    /** The analytics of the screen: its screen views and the user properties of the device. */
    val analyticsTracker: CoyoFirebaseDataService
        get() = coyoFirebaseDataService

    /** The messages of what failed on the home screen, e.g. opening a chat. */
    val errorEvent: LiveData<String>
        get() = errorMessage

    /** Reloads what the home screen shows: whether there are unseen notifications. */
    fun refresh() {
        isRefreshing.postValue(true)
        launch {
            try {
                unseenNotifications.postValue(notificationRepository.hasUnseenNotifications())
            } finally {
                isRefreshing.postValue(false)
            }
        }
    }


    /** The signed-in user's profile. */
    val userProfile: LiveData<UserProfile> = sharedPrefsStorage.userIdObservable
        .map { UserProfile(id = it) }
        .startWith(UserProfile(id = sharedPrefsStorage.userId))
        .observeOn(mainScheduler)
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    /** The signed-in account. */
    val accountRepository = Account()

    /** The users the home screen shows. */
    val userRepository = Users()

    /** Tracks the steps of the onboarding. */
    val onboardingTracker = OnboardingTracker(mixpanelManager)

    /** The signed-in account. */
    inner class Account {
        fun currentUserId(): String = sharedPrefsStorage.userId
    }

    /** The users the home screen shows: only the signed-in user's own profile. */
    inner class Users {
        fun observeUser(userId: String): LiveData<UserProfile> = userProfile
    }

    /** Sends the step of the onboarding the user reached as an analytics event. */
    class OnboardingTracker(private val tracker: AnalyticsTracker) {
        fun track(step: String) {
            tracker.sendEvent(step, null)
        }
    }
}
