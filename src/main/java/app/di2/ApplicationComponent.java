/*
 * Wires the app's singleton object graph for Hilt. The constructor stores five modules, creates
 * one provider per binding id from 0 to 178, and then points alias fields at those providers so
 * that several names give one instance. Every provider but domainProvider is wrapped in
 * DoubleCheck, which builds its value on the first get and caches it. The instance methods and
 * static factories build new stores, repositories and handlers on each call, over the cached
 * database, API and session store. The access methods hand out the providers themselves, and the
 * two builder methods create the activity-retained and service child components around this
 * component.
 */
package app.di2;

import android.content.Context;

import api.ApiModule;
import base.ChannelSendCoroutine;
import core.CoreModule;
import modules.MainModule;
import services.ServiceModule;

import app.json.SessionStore;
import app.errors.ErrorViewModel;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The singleton component. It keeps the application-wide modules and one provider per binding;
 * each provider is a SwitchingProvider keyed by the binding's id, wrapped in DoubleCheck so every
 * binding is built once. The static factories and create methods build a new object on each call
 * from the shared providers.
 */
public final class ApplicationComponent implements SingletonEntry,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryAppComponent,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * A final reference to this same component, set while the constructor runs; it names the
     * object that every SwitchingProvider below also receives as its first argument.
     */
    public final ApplicationComponent self = this;
    /**
     * The application context module; coreModule is the same object.
     */
    public final CoreModule applicationModule;
    /**
     * Assigned from the same constructor argument as applicationModule, so both fields hold one
     * CoreModule; createAttachmentHandler and createWebStorageHandler read the application context
     * through applicationModule.
     */
    public final CoreModule coreModule;
    public final MainModule mainModule;
    public final ChannelSendCoroutine syncModule;
    public final ApiModule apiModule;
    public final ServiceModule webStorageModule;

    /**
     * Each provider field from here down to timelinePermissionsProvider gets its own binding id in
     * field order, from 0 for moshi to 178 for timeline permissions. None of these fields is
     * final, and each is set only in the constructor, so get must not be called on them before the
     * constructor has returned.
     */
    public Provider<com.squareup.moshi.Moshi> moshiProvider;
    public Provider<android.content.SharedPreferences> sharedPreferencesProvider;
    public Provider<android.content.res.Resources> resourcesProvider;
    public Provider<android.content.ContentResolver> contentResolverProvider;
    public Provider<android.webkit.CookieManager> cookieManagerProvider;
    /**
     * Session store, id 5. The constructor also assigns this provider to
     * sharedPrefsStorageProvider. Every FeatureManager, channel store, repository and
     * LogoutHandler built below reads its SessionStore from this field, so they all hold one
     * SessionStore object.
     */
    public Provider<app.json.SessionStore> sessionStoreProvider;
    /**
     * The constructor sets executorProvider to this provider, so both names give the one executor
     * of id 6. The queries, transactions and api executors (ids 7 to 9) are separate providers,
     * each with its own cache.
     */
    public Provider<java.util.concurrent.Executor> dbExecutorProvider;
    public Provider<java.util.concurrent.Executor> queriesExecutorProvider;
    public Provider<java.util.concurrent.Executor> transactionsExecutorProvider;
    public Provider<java.util.concurrent.Executor> apiExecutorProvider;
    public Provider<io.reactivex.Scheduler> schedulerProvider;
    public Provider<io.reactivex.Scheduler> uiSchedulerProvider;
    /**
     * Despite its name, this provider holds an io.reactivex.Scheduler (id 12);
     * createCacheRepository passes its value to the attachment store instead of the value of
     * schedulerProvider.
     */
    public Provider<io.reactivex.Scheduler> userStoreProvider;
    public Provider<io.reactivex.Scheduler> apiSchedulerProvider;
    /**
     * Coroutine context of id 14. Once the constructor finishes, nine fields point at this one
     * provider: this field and eight aliases. syncDispatcher and createSyncRepository also read
     * this field directly.
     */
    public Provider<kotlin.coroutines.CoroutineContext> dispatcherProvider;
    public Provider<kotlin.coroutines.CoroutineContext> cpuDispatcherProvider;
    /**
     * A plain Provider of a String; unlike the providers around it, it is never wrapped in
     * DoubleCheck, so its value is not cached.
     */
    public Provider<String> domainProvider;
    public Provider<app.crash.CrashProxy> crashProxyProvider;
    public Provider<app.errors.ErrorHandler> errorHandlerProvider;
    public Provider<app.errors.ErrorViewModel> errorViewModelProvider;
    /**
     * The raw JsonAdapter type carries no element type. jsonAdapterProvider is later set to this
     * error-response provider (id 20), not to the section-response one (id 21).
     */
    public Provider<com.squareup.moshi.JsonAdapter> errorResponseAdapterProvider;
    public Provider<com.squareup.moshi.JsonAdapter> sectionResponseAdapterProvider;
    /**
     * A raw Provider like this one returns Object from get, so each use casts the value, as
     * createPostRepository does with the marker store. A wrong cast fails with ClassCastException
     * only when that call runs, not when the component is constructed.
     */
    public Provider threadTagInterceptorProvider;
    public Provider hostSelectionInterceptorProvider;
    public Provider setApiContextInterceptorProvider;
    public Provider loggingInterceptorProvider;
    public Provider logErrorInterceptorProvider;
    public Provider lastRequestListenerProvider;
    public Provider lastRequestInterceptorProvider;
    /**
     * httpClientProvider is set to this same provider (id 29). onboardHttpClientProvider (id 33)
     * is a separate client with its own cache.
     */
    public Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    public Provider defaultHeadersInterceptorProvider;
    public Provider onBoardingInterceptorProvider;
    public Provider badRequestInterceptorProvider;
    public Provider<okhttp3.OkHttpClient> onboardHttpClientProvider;
    /**
     * onboardApiProvider is set to this provider (id 34), so both names give one
     * OnboardApiInterface, a different object from the main API of id 39.
     */
    public Provider<com.quaranix.messenger.android.io.api.OnboardApiInterface> onboardApiInterfaceProvider;
    public Provider<app.sync.TokenRefresher> tokenRefresherProvider;
    public Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider firebaseDataServiceProvider;
    public Provider tokenAuthenticatorProvider;
    /**
     * The API binding, id 39. The constructor also points coyoApiProvider,
     * coyoApiInterfaceProvider and apiInterfaceProvider at this provider. Every repository factory
     * below that needs the API calls get on this field, so all of them share one CoyoApiInterface.
     */
    public Provider<com.quaranix.messenger.android.io.api.CoyoApiInterface> apiProvider;
    /**
     * Persistent database, id 40, also reachable as databaseProvider. The message, channel,
     * contact, analytics-event and attachment stores built below all read it from this field, so
     * they share one database object.
     */
    public Provider<com.quaranix.messenger.android.io.persistence.CoyoDatabase> coyoDatabaseProvider;
    /**
     * Memory database, id 41, a separate binding from the persistent one. The event and draft
     * repositories and LogoutHandler take this one.
     */
    public Provider<com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase> memoryDatabaseProvider;
    public Provider communityDaoProvider;
    public Provider newsDaoProvider;
    public Provider appsDaoProvider;
    public Provider fileDetailsDaoProvider;
    public Provider homepageDaoProvider;
    public Provider homepageLayoutDaoProvider;
    public Provider landingPageDaoProvider;
    public Provider latestBlogArticleDaoProvider;
    public Provider videoPreviewDataDaoProvider;
    public Provider newColleaguesDaoProvider;
    public Provider pageDaoProvider;
    public Provider timelineDaoProvider;
    public Provider translationDaoProvider;
    public Provider usersDaoProvider;
    public Provider widgetDaoProvider;
    public Provider syncMarkerDaoProvider;
    public Provider commentDaoProvider;
    public Provider unreadMessageCountDaoProvider;
    /**
     * InvalidationTracker, id 60. LogoutHandler receives its cached value, and
     * accessInvalidationTrackerProvider hands out the provider itself.
     */
    public Provider<app.community.InvalidationTracker> invalidationTrackerProvider;
    public Provider<app.community.JitTranslationRepository> jitTranslationRepositoryProvider;
    public Provider<app.sync.AppRepository> appRepositoryProvider;
    public Provider<app.sync.UserSyncScope> userSyncScopeProvider;
    public Provider<app.sync.ContextHolder> contextHolderProvider;
    public Provider<app.main.Uniqizer> uniqizerProvider;
    public Provider mimeTypeGuesserProvider;
    public Provider ioUtilsProvider;
    public Provider<String> cacheDirectoryProvider;
    public Provider<app.main.ContactUtils> contactUtilsProvider;
    public Provider imageUrlFormatterProvider;
    public Provider<app.di2.ServiceStarter> serviceStarterProvider;
    public Provider webSocketServiceStarterProvider;
    /**
     * Preview manager, id 73. Every ChannelRepository built by createMessageRepository receives
     * this cached object.
     */
    public Provider<app.sync.PreviewManager> previewManagerProvider;
    public Provider attachmentsImageUrlFormatterProvider;
    public Provider<com.bumptech.glide.RequestManager> glideProvider;
    public Provider imageLoaderProvider;
    public Provider imageCompressorProvider;
    public Provider<cache.CacheManager> cacheManagerProvider;
    public Provider mediaFileResolverProvider;
    public Provider attachmentDaoWrapperProvider;
    public Provider uploadFileHelperProvider;
    public Provider<app.sync.UploadManager> uploadManagerProvider;
    public Provider<app.sync.AttachmentRepository> attachmentRepositoryProvider;
    public Provider<app.sync.WebSocketSubscriptionManager> webSocketSubscriptionManagerProvider;
    public Provider<app.sync.SessionIdGenerator> sessionIdGeneratorProvider;
    /**
     * Marker store, id 86, held in a raw Provider. createPostRepository and createFileRepository
     * cast its value to sync.MarkerStore.
     */
    public Provider markerStoreProvider;
    public Provider messagesSyncerFactoryProvider;
    public Provider contactSyncerProvider;
    public Provider<app.sync.ContactSyncCoordinator> contactSyncCoordinatorProvider;
    public Provider<app.main.AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Translations repository, id 91. createEventRepository passes its cached value on, while
     * accessTranslationsRepositoryProvider returns the provider itself.
     */
    public Provider<app.community.TranslationsRepository> translationsRepositoryProvider;
    public Provider<app.content.AppTranslationRepository> appTranslationRepositoryProvider;
    public Provider<app.content.BookmarkRepository> bookmarkRepositoryProvider;
    public Provider<app.community.NotificationRepository> notificationRepositoryProvider;
    public Provider timeTrackingRepositoryProvider;
    public Provider channelSyncServiceProvider;
    public Provider<app.main.ActiveChannel> activeChannelProvider;
    public Provider<app.main.AppLifecycleHandler> appLifecycleHandlerProvider;
    public Provider<app.chat.ChatStore> chatStoreProvider;
    public Provider<app.chat.ChatNotifier> chatNotifierProvider;
    public Provider<app.update.UpdateCoordinator> updateCoordinatorProvider;
    public Provider notifierSettingsProvider;
    public Provider notifierProvider;
    public Provider<app.main.BaseUrlResolver> baseUrlResolverProvider;
    public Provider chatRepositoryProvider;
    public Provider<messaging.MessageSender> messageSenderProvider;
    public Provider analyticsTrackingWorkerProvider;
    public Provider feedbackReminderWorkerProvider;
    public Provider fileTransferWorkerProvider;
    public Provider sessionCheckWorkerProvider;
    public Provider storageCleanupWorkerProvider;
    public Provider permissionCheckerProvider;
    public Provider permissionManagerProvider;
    public Provider permissionHelperProvider;
    public Provider channelInfoLoaderProvider;
    public Provider appsRepositoryProvider;
    public Provider fileHelperProvider;
    public Provider storyRepositoryProvider;
    public Provider termsInteractorProvider;
    public Provider termsHelperProvider;
    public Provider resourceLoaderProvider;
    public Provider biometricSettingsProvider;
    public Provider evtaRiaManagerProvider;
    public Provider<util.UriHelper> shareHelperProvider;
    public Provider timelineRepositoryProvider;
    public Provider<app.community.TranslationCache> translationCacheProvider;
    public Provider storageHelperProvider;
    public Provider fileCacheProvider;
    public Provider imageCacheProvider;
    public Provider profileCacheProvider;
    public Provider settingsDataStoreProvider;
    public Provider conversationHelperProvider;
    public Provider<app.data.CommentDaoWrapper> commentDaoWrapperProvider;
    public Provider<app.settings.ui.LanguageSettings> languageSettingsProvider;
    public Provider<app.sync.ChannelUpdater> channelUpdaterProvider;
    public Provider<app.repository.MessageRepository> messageRepositoryProvider;
    public Provider<app.notifications.NotificationHelper> notificationHelperProvider;
    public Provider outgoingMessageQueueProvider;
    public Provider<app.sync.PresenceUpdater> presenceUpdaterProvider;
    public Provider<app.sync.ReadReceiptSender> readReceiptSenderProvider;
    public Provider retryPolicyProvider;
    public Provider subscriptionManagerProvider;
    public Provider searchRepositoryProvider;
    public Provider<webview.UrlPatterns> urlPatternsProvider;
    public Provider webViewConfigProvider;
    public Provider webViewFactoryProvider;
    public Provider handlerServiceProvider;
    public Provider sharedServiceProvider;
    public Provider<app.content.ApiHolder> apiHolderProvider;
    /**
     * Eighteen adapter providers with ids 150 to 167. Each has its own DoubleCheck, and therefore
     * its own cache, even though all the fields share one raw type.
     */
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter1Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter2Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter3Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter4Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter5Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter6Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter7Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter8Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter9Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter10Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter11Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter12Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter13Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter14Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter15Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter16Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter17Provider;
    public Provider<com.squareup.moshi.JsonAdapter> socketJsonAdapter18Provider;
    public Provider<dao.ContactDao> contactDaoProvider;
    public Provider<dao.ChannelDao> channelDaoProvider;
    public Provider<domain.WidgetRepository> widgetRepositoryProvider;
    public Provider<io.noties.markwon.Markwon> markwonProvider;
    public Provider<app.community.LikeRepository> likeRepositoryProvider;
    public Provider<app.community.AvatarRepository> avatarRepositoryProvider;
    public Provider<util.CoroutineContextProvider> contextProviderProvider;
    public Provider<analytics.MixpanelManager> mixpanelManagerProvider;
    public Provider<repositories.LikesRepository> likesRepositoryProvider;
    public Provider<coil.ImageLoader> coilImageLoaderProvider;
    public Provider<repository.TimelinePermissions> timelinePermissionsProvider;
    /**
     * From here on, the fields get no provider of their own. The constructor copies an existing
     * provider into each one, so a get through an alias uses the same cache as the original. For
     * schedulerNameProvider, it uses the same uncached provider.
     */
    public Provider<app.json.SessionStore> sharedPrefsStorageProvider;
    public Provider<java.util.concurrent.Executor> executorProvider;
    public Provider<io.reactivex.Scheduler> workerSchedulerProvider;
    public Provider<io.reactivex.Scheduler> appStoreProvider;
    public Provider<kotlin.coroutines.CoroutineContext> repositoryContextProvider;
    public Provider<kotlin.coroutines.CoroutineContext> workerDispatcherProvider;
    public Provider<kotlin.coroutines.CoroutineContext> commentDispatcherProvider;
    public Provider<kotlin.coroutines.CoroutineContext> channelDispatcherProvider;
    public Provider<kotlin.coroutines.CoroutineContext> secondaryDispatcherProvider;
    public Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider;
    public Provider<kotlin.coroutines.CoroutineContext> ioContextProvider;
    public Provider<kotlin.coroutines.CoroutineContext> ioDispatcherProvider;
    public Provider<kotlin.coroutines.CoroutineContext> defaultContextProvider;
    /**
     * Set to domainProvider, so despite its name it gives the String of binding 16, which is
     * obtained again on every get.
     */
    public Provider<String> schedulerNameProvider;
    public Provider<com.squareup.moshi.JsonAdapter> jsonAdapterProvider;
    public Provider<okhttp3.OkHttpClient> httpClientProvider;
    public Provider<com.quaranix.messenger.android.io.api.OnboardApiInterface> onboardApiProvider;
    public Provider<com.quaranix.messenger.android.io.api.CoyoApiInterface> coyoApiProvider;
    public Provider<com.quaranix.messenger.android.io.api.CoyoApiInterface> coyoApiInterfaceProvider;
    public Provider<com.quaranix.messenger.android.io.api.CoyoApiInterface> apiInterfaceProvider;
    public Provider<com.quaranix.messenger.android.io.persistence.CoyoDatabase> databaseProvider;
    public Provider<app.sync.UploadManager> fileUploaderProvider;
    /**
     * Set to attachmentRepositoryProvider (id 83) and typed the same, so this name and the
     * attachment repository name give one object.
     */
    public Provider<app.sync.AttachmentRepository> fileTransferManagerProvider;
    public Provider<app.main.AnalyticsTracker> trackerProvider;
    public Provider<app.community.TranslationCache> translationsCacheProvider;
    public Provider contentCacheProvider;
    /**
     * The comment-like and file-like providers are both set to likeRepositoryProvider (id 172), so
     * they receive one LikeRepository, not two.
     */
    public Provider<app.community.LikeRepository> commentLikeRepositoryProvider;
    public Provider<app.community.LikeRepository> fileLikeRepositoryProvider;
    public Provider<app.main.ActiveChannel> activityComponentProvider;

    /**
     * No argument is checked for null here. The constructor only stores the modules and creates
     * providers; because DoubleCheck defers to its delegate until the first get, no binding value
     * is produced while the constructor runs.
     */
    public ApplicationComponent(CoreModule applicationModule, MainModule mainModule, ChannelSendCoroutine syncModule, ApiModule apiModule, ServiceModule webStorageModule) {
        // The modules are stored before any provider is made, since the providers read them.
        this.applicationModule = applicationModule;
        this.coreModule = applicationModule;
        this.mainModule = mainModule;
        this.syncModule = syncModule;
        this.apiModule = apiModule;
        this.webStorageModule = webStorageModule;
        // DoubleCheck.provider wraps the SwitchingProvider. The first get on the result produces
        // the value under a lock, and every later get returns that same object. The integer passed
        // alongside this component is the binding id, and the ids run without gaps in field order.
        this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.Moshi>(this, 0));
        this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<android.content.SharedPreferences>(this, 1));
        this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<android.content.res.Resources>(this, 2));
        this.contentResolverProvider = DoubleCheck.provider(new SwitchingProvider<android.content.ContentResolver>(this, 3));
        this.cookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.webkit.CookieManager>(this, 4));
        this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.json.SessionStore>(this, 5));
        this.dbExecutorProvider = DoubleCheck.provider(new SwitchingProvider<java.util.concurrent.Executor>(this, 6));
        this.queriesExecutorProvider = DoubleCheck.provider(new SwitchingProvider<java.util.concurrent.Executor>(this, 7));
        this.transactionsExecutorProvider = DoubleCheck.provider(new SwitchingProvider<java.util.concurrent.Executor>(this, 8));
        this.apiExecutorProvider = DoubleCheck.provider(new SwitchingProvider<java.util.concurrent.Executor>(this, 9));
        this.schedulerProvider = DoubleCheck.provider(new SwitchingProvider<io.reactivex.Scheduler>(this, 10));
        this.uiSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<io.reactivex.Scheduler>(this, 11));
        this.userStoreProvider = DoubleCheck.provider(new SwitchingProvider<io.reactivex.Scheduler>(this, 12));
        this.apiSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<io.reactivex.Scheduler>(this, 13));
        this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlin.coroutines.CoroutineContext>(this, 14));
        this.cpuDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlin.coroutines.CoroutineContext>(this, 15));
        // Created without DoubleCheck, so nothing is cached. Example: two gets on domainProvider,
        // or on its alias schedulerNameProvider, mean two calls into the SwitchingProvider for id
        // 16, while two gets on sessionStoreProvider (id 5) return one object.
        this.domainProvider = new SwitchingProvider<String>(this, 16);
        this.crashProxyProvider = DoubleCheck.provider(new SwitchingProvider<app.crash.CrashProxy>(this, 17));
        this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.errors.ErrorHandler>(this, 18));
        this.errorViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.errors.ErrorViewModel>(this, 19));
        this.errorResponseAdapterProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 20));
        this.sectionResponseAdapterProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 21));
        this.threadTagInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 22));
        this.hostSelectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 23));
        this.setApiContextInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 24));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 25));
        this.logErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 26));
        this.lastRequestListenerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 27));
        this.lastRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 28));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(this, 29));
        this.defaultHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 30));
        this.onBoardingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 31));
        this.badRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 32));
        this.onboardHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(this, 33));
        this.onboardApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<com.quaranix.messenger.android.io.api.OnboardApiInterface>(this, 34));
        this.tokenRefresherProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.TokenRefresher>(this, 35));
        this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<com.google.firebase.analytics.FirebaseAnalytics>(this, 36));
        this.firebaseDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 37));
        this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 38));
        this.apiProvider = DoubleCheck.provider(new SwitchingProvider<com.quaranix.messenger.android.io.api.CoyoApiInterface>(this, 39));
        this.coyoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.quaranix.messenger.android.io.persistence.CoyoDatabase>(this, 40));
        this.memoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase>(this, 41));
        this.communityDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 42));
        this.newsDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 43));
        this.appsDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 44));
        this.fileDetailsDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 45));
        this.homepageDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 46));
        this.homepageLayoutDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 47));
        this.landingPageDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 48));
        this.latestBlogArticleDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 49));
        this.videoPreviewDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 50));
        this.newColleaguesDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 51));
        this.pageDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 52));
        this.timelineDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 53));
        this.translationDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 54));
        this.usersDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 55));
        this.widgetDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 56));
        this.syncMarkerDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 57));
        this.commentDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 58));
        this.unreadMessageCountDaoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 59));
        this.invalidationTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.community.InvalidationTracker>(this, 60));
        this.jitTranslationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.community.JitTranslationRepository>(this, 61));
        this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.AppRepository>(this, 62));
        this.userSyncScopeProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.UserSyncScope>(this, 63));
        this.contextHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.ContextHolder>(this, 64));
        this.uniqizerProvider = DoubleCheck.provider(new SwitchingProvider<app.main.Uniqizer>(this, 65));
        this.mimeTypeGuesserProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 66));
        this.ioUtilsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 67));
        this.cacheDirectoryProvider = DoubleCheck.provider(new SwitchingProvider<String>(this, 68));
        this.contactUtilsProvider = DoubleCheck.provider(new SwitchingProvider<app.main.ContactUtils>(this, 69));
        this.imageUrlFormatterProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 70));
        this.serviceStarterProvider = DoubleCheck.provider(new SwitchingProvider<app.di2.ServiceStarter>(this, 71));
        this.webSocketServiceStarterProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 72));
        this.previewManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.PreviewManager>(this, 73));
        this.attachmentsImageUrlFormatterProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 74));
        this.glideProvider = DoubleCheck.provider(new SwitchingProvider<com.bumptech.glide.RequestManager>(this, 75));
        this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 76));
        this.imageCompressorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 77));
        this.cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<cache.CacheManager>(this, 78));
        this.mediaFileResolverProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 79));
        this.attachmentDaoWrapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 80));
        this.uploadFileHelperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 81));
        this.uploadManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.UploadManager>(this, 82));
        this.attachmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.AttachmentRepository>(this, 83));
        this.webSocketSubscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.WebSocketSubscriptionManager>(this, 84));
        this.sessionIdGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.SessionIdGenerator>(this, 85));
        this.markerStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 86));
        this.messagesSyncerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 87));
        this.contactSyncerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 88));
        this.contactSyncCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.ContactSyncCoordinator>(this, 89));
        this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.main.AnalyticsTracker>(this, 90));
        this.translationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.community.TranslationsRepository>(this, 91));
        this.appTranslationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.content.AppTranslationRepository>(this, 92));
        this.bookmarkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.content.BookmarkRepository>(this, 93));
        this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.community.NotificationRepository>(this, 94));
        this.timeTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 95));
        this.channelSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 96));
        this.activeChannelProvider = DoubleCheck.provider(new SwitchingProvider<app.main.ActiveChannel>(this, 97));
        this.appLifecycleHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.main.AppLifecycleHandler>(this, 98));
        this.chatStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatStore>(this, 99));
        this.chatNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatNotifier>(this, 100));
        this.updateCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<app.update.UpdateCoordinator>(this, 101));
        this.notifierSettingsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 102));
        this.notifierProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 103));
        this.baseUrlResolverProvider = DoubleCheck.provider(new SwitchingProvider<app.main.BaseUrlResolver>(this, 104));
        this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 105));
        this.messageSenderProvider = DoubleCheck.provider(new SwitchingProvider<messaging.MessageSender>(this, 106));
        this.analyticsTrackingWorkerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 107));
        this.feedbackReminderWorkerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 108));
        this.fileTransferWorkerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 109));
        this.sessionCheckWorkerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 110));
        this.storageCleanupWorkerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 111));
        this.permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 112));
        this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 113));
        this.permissionHelperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 114));
        this.channelInfoLoaderProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 115));
        this.appsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 116));
        this.fileHelperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 117));
        this.storyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 118));
        this.termsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 119));
        this.termsHelperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 120));
        this.resourceLoaderProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 121));
        this.biometricSettingsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 122));
        this.evtaRiaManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 123));
        this.shareHelperProvider = DoubleCheck.provider(new SwitchingProvider<util.UriHelper>(this, 124));
        this.timelineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 125));
        this.translationCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.community.TranslationCache>(this, 126));
        this.storageHelperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 127));
        this.fileCacheProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 128));
        this.imageCacheProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 129));
        this.profileCacheProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 130));
        this.settingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 131));
        this.conversationHelperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 132));
        this.commentDaoWrapperProvider = DoubleCheck.provider(new SwitchingProvider<app.data.CommentDaoWrapper>(this, 133));
        this.languageSettingsProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.ui.LanguageSettings>(this, 134));
        this.channelUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.ChannelUpdater>(this, 135));
        this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.repository.MessageRepository>(this, 136));
        this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.NotificationHelper>(this, 137));
        this.outgoingMessageQueueProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 138));
        this.presenceUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.PresenceUpdater>(this, 139));
        this.readReceiptSenderProvider = DoubleCheck.provider(new SwitchingProvider<app.sync.ReadReceiptSender>(this, 140));
        this.retryPolicyProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 141));
        this.subscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 142));
        this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 143));
        this.urlPatternsProvider = DoubleCheck.provider(new SwitchingProvider<webview.UrlPatterns>(this, 144));
        this.webViewConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 145));
        this.webViewFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 146));
        this.handlerServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 147));
        this.sharedServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 148));
        this.apiHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.content.ApiHolder>(this, 149));
        this.socketJsonAdapter1Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 150));
        this.socketJsonAdapter2Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 151));
        this.socketJsonAdapter3Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 152));
        this.socketJsonAdapter4Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 153));
        this.socketJsonAdapter5Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 154));
        this.socketJsonAdapter6Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 155));
        this.socketJsonAdapter7Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 156));
        this.socketJsonAdapter8Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 157));
        this.socketJsonAdapter9Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 158));
        this.socketJsonAdapter10Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 159));
        this.socketJsonAdapter11Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 160));
        this.socketJsonAdapter12Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 161));
        this.socketJsonAdapter13Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 162));
        this.socketJsonAdapter14Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 163));
        this.socketJsonAdapter15Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 164));
        this.socketJsonAdapter16Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 165));
        this.socketJsonAdapter17Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 166));
        this.socketJsonAdapter18Provider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.JsonAdapter>(this, 167));
        this.contactDaoProvider = DoubleCheck.provider(new SwitchingProvider<dao.ContactDao>(this, 168));
        this.channelDaoProvider = DoubleCheck.provider(new SwitchingProvider<dao.ChannelDao>(this, 169));
        this.widgetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<domain.WidgetRepository>(this, 170));
        this.markwonProvider = DoubleCheck.provider(new SwitchingProvider<io.noties.markwon.Markwon>(this, 171));
        this.likeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.community.LikeRepository>(this, 172));
        this.avatarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.community.AvatarRepository>(this, 173));
        this.contextProviderProvider = DoubleCheck.provider(new SwitchingProvider<util.CoroutineContextProvider>(this, 174));
        this.mixpanelManagerProvider = DoubleCheck.provider(new SwitchingProvider<analytics.MixpanelManager>(this, 175));
        this.likesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<repositories.LikesRepository>(this, 176));
        this.coilImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<coil.ImageLoader>(this, 177));
        // Id 178 ends the list, so the constructor has now created 179 distinct providers, with
        // ids 0 through 178.
        this.timelinePermissionsProvider = DoubleCheck.provider(new SwitchingProvider<repository.TimelinePermissions>(this, 178));
        // Bindings that callers reach under more than one name share one provider.
        this.sharedPrefsStorageProvider = sessionStoreProvider;
        // The alias assignments must come after all the providers above exist. Each assignment
        // copies the field's current value, so if one ran earlier it would store null, and that
        // alias would stay null.
        this.executorProvider = dbExecutorProvider;
        this.workerSchedulerProvider = schedulerProvider;
        // Both workerSchedulerProvider and appStoreProvider take schedulerProvider (id 10), not
        // uiSchedulerProvider or apiSchedulerProvider, so either name gives the one Scheduler
        // built for id 10.
        this.appStoreProvider = schedulerProvider;
        // Eight coroutine-context names, from repositoryContextProvider through
        // ioDispatcherProvider, all resolve to dispatcherProvider (id 14); only
        // defaultContextProvider takes cpuDispatcherProvider (id 15). Example: a get on
        // ioDispatcherProvider and a get on commentDispatcherProvider return the same
        // CoroutineContext object.
        this.repositoryContextProvider = dispatcherProvider;
        this.workerDispatcherProvider = dispatcherProvider;
        this.commentDispatcherProvider = dispatcherProvider;
        this.channelDispatcherProvider = dispatcherProvider;
        this.secondaryDispatcherProvider = dispatcherProvider;
        this.coroutineContextProvider = dispatcherProvider;
        this.ioContextProvider = dispatcherProvider;
        this.ioDispatcherProvider = dispatcherProvider;
        this.defaultContextProvider = cpuDispatcherProvider;
        this.schedulerNameProvider = domainProvider;
        this.jsonAdapterProvider = errorResponseAdapterProvider;
        this.httpClientProvider = okHttpClientProvider;
        this.onboardApiProvider = onboardApiInterfaceProvider;
        this.coyoApiProvider = apiProvider;
        this.coyoApiInterfaceProvider = apiProvider;
        this.apiInterfaceProvider = apiProvider;
        this.databaseProvider = coyoDatabaseProvider;
        this.fileUploaderProvider = uploadManagerProvider;
        this.fileTransferManagerProvider = attachmentRepositoryProvider;
        this.trackerProvider = analyticsTrackerProvider;
        this.translationsCacheProvider = translationCacheProvider;
        // contentCacheProvider gets the sync marker DAO provider (id 57), so a get on it returns
        // whatever binding 57 builds, from that provider's single cache.
        this.contentCacheProvider = syncMarkerDaoProvider;
        this.commentLikeRepositoryProvider = likeRepositoryProvider;
        this.fileLikeRepositoryProvider = likeRepositoryProvider;
        // activityComponentProvider is the active-channel provider (id 97) under another name; its
        // declared type is app.main.ActiveChannel.
        this.activityComponentProvider = activeChannelProvider;
    }

    /**
     * Builds a new FeatureManager on each call; only the session store is shared.
     */
    public final app.deeplink.FeatureManager createSessionProvider() {
        // The FeatureManager holds only this SessionStore and reads each flag and permission
        // through the store whenever one is asked for, so instances from separate calls answer
        // alike. For example, both report view tracking only while the stored analytics flag and
        // the analytics license flag are both true.
        return new app.deeplink.FeatureManager((SessionStore) sessionStoreProvider.get());
    }

    /**
     * Gives the same result as createSessionProvider: a new FeatureManager over the one cached
     * SessionStore.
     */
    public final app.deeplink.FeatureManager createFeatureManager() {
        return createSessionProvider();
    }

    /**
     * The feature manager the sync repositories and comment services get; a new one on each call.
     */
    public final app.deeplink.FeatureManager syncScope() {
        // Delegates to createSessionProvider, so it never hands out a FeatureManager that another
        // caller holds.
        return createSessionProvider();
    }

    /**
     * The feature manager injected into the settings-style activities.
     */
    public final app.deeplink.FeatureManager injectedService() {
        // Also delegates to createSessionProvider; the activities that receive this object and the
        // sync repositories get different FeatureManager objects over one store.
        return createSessionProvider();
    }

    /**
     * A new message store over the persistent database on each call.
     */
    public final app.database.MessageDaoWrapper createCommentRepository() {
        // Both arguments come from cached providers (ids 40 and 65), so every MessageDaoWrapper
        // built here is a separate object that wraps the same database and Uniqizer.
        return new app.database.MessageDaoWrapper((CoyoDatabase) coyoDatabaseProvider.get(), (app.main.Uniqizer) uniqizerProvider.get());
    }

    /**
     * A new channel store on each call; it gets its own message store from createCommentRepository.
     */
    public final channel.ChannelDaoWrapper createPostRepository() {
        // The arguments are, in order, the database, the marker store, the session store and the
        // message store. The message store is built here by createCommentRepository, so each
        // channel store gets a message store that no other caller holds. The marker store comes
        // from a raw provider and is cast.
        return new channel.ChannelDaoWrapper((CoyoDatabase) coyoDatabaseProvider.get(), (sync.MarkerStore) markerStoreProvider.get(), (SessionStore) sessionStoreProvider.get(), createCommentRepository());
    }


    /**
     * The WebSocket service's host: the tenant's domain.
     */
    public final String webSocketConfig() {
        // Reads the domain from the session store at call time instead of going through
        // domainProvider, so the result is whatever the cached store (id 5) returns at that
        // moment.
        return ((SessionStore) sessionStoreProvider.get()).getDomain();
    }

    /**
     * The default headers the WebSocket service sends along, the same as the REST client's.
     */
    public final Object headersProvider() {
        // Returns the value cached by the provider for id 30, so every caller, and anything else
        // given that binding, gets one object; it is typed Object because the field is a raw
        // Provider.
        return defaultHeadersInterceptorProvider.get();
    }

    /**
     * Where the socket events about channels are written: a new channel store.
     */
    public final Object channelMapper() {
        // Each call creates a new ChannelDaoWrapper, and through it a new MessageDaoWrapper; only
        // the database, marker store and session store behind them are shared.
        return createPostRepository();
    }

    /**
     * Nothing has to be built before the WebSocket service's event handler; every dependency comes
     * from a provider when it is first asked for.
     */
    public static void prepare(ApplicationComponent component) {
    }

    /**
     * Returns the value of dispatcherProvider (id 14), the same context that every alias of that
     * provider gives.
     */
    public static kotlin.coroutines.CoroutineContext syncDispatcher(ApplicationComponent component) {
        return (kotlin.coroutines.CoroutineContext) component.dispatcherProvider.get();
    }

    public static app.deeplink.FeatureManager accessSessionProvider(ApplicationComponent component) {
        // The static form of createSessionProvider, for callers that hold only the component.
        return component.createSessionProvider();
    }

    /**
     * The channel repository over new message and channel stores; a new one on each call.
     */
    public static app.content.ChannelRepository createMessageRepository(ApplicationComponent component) {
        // createCommentRepository runs twice for one ChannelRepository: once for the message store
        // passed third, and once inside createPostRepository for the channel store passed fourth.
        // The repository therefore receives two different MessageDaoWrapper objects over one
        // database. The session store, API, preview manager and error view model are the cached
        // singletons.
        return new app.content.ChannelRepository((SessionStore) component.sessionStoreProvider.get(),
                (CoyoApiInterface) component.apiProvider.get(), component.createCommentRepository(),
                component.createPostRepository(), (app.sync.PreviewManager) component.previewManagerProvider.get(),
                (ErrorViewModel) component.errorViewModelProvider.get());
    }

    /**
     * The contact repository; a new one on each call.
     */
    public static local.ContactRepository createFileRepository(ApplicationComponent component) {
        // The arguments follow the constructor order: database, session store, marker store, API,
        // error view model. All five are cached values, so only the ContactRepository itself is
        // new.
        return new local.ContactRepository((CoyoDatabase) component.coyoDatabaseProvider.get(),
                (SessionStore) component.sessionStoreProvider.get(), (sync.MarkerStore) component.markerStoreProvider.get(),
                (CoyoApiInterface) component.apiProvider.get(), (ErrorViewModel) component.errorViewModelProvider.get());
    }

    /**
     * The contact repository handed to the contact sync repository.
     */
    public static local.ContactRepository syncOptions(ApplicationComponent component) {
        // Delegates to createFileRepository, so the contact sync repository gets its own
        // ContactRepository instead of one shared with other callers.
        return createFileRepository(component);
    }

    public static repository.AnalyticsEventRepository createSyncRepository(ApplicationComponent component) {
        // Builds a new AnalyticsEventRepository per call. The coroutine context it receives is the
        // value of dispatcherProvider (id 14), the same one syncDispatcher returns.
        return new repository.AnalyticsEventRepository((kotlin.coroutines.CoroutineContext) component.dispatcherProvider.get(),
                (CoyoDatabase) component.coyoDatabaseProvider.get(), (SessionStore) component.sessionStoreProvider.get(),
                (ErrorViewModel) component.errorViewModelProvider.get(), (CoyoApiInterface) component.apiProvider.get());
    }

    public static database.AttachmentDaoWrapper createCacheRepository(ApplicationComponent component) {
        // Uses the scheduler from userStoreProvider (id 12), not from schedulerProvider. The
        // database, error view model and Uniqizer are the same cached objects that the message
        // store uses.
        return new database.AttachmentDaoWrapper((CoyoDatabase) component.coyoDatabaseProvider.get(),
                (io.reactivex.Scheduler) component.userStoreProvider.get(), (ErrorViewModel) component.errorViewModelProvider.get(),
                (app.main.Uniqizer) component.uniqizerProvider.get());
    }

    public static event.EventRepositoryImpl createEventRepository(ApplicationComponent component) {
        // Built over the memory database (id 41) instead of the persistent one, together with the
        // API and the translations repository; each call gives a new instance.
        return new event.EventRepositoryImpl((CoyoApiInterface) component.apiProvider.get(),
                (CoyoMemoryDatabase) component.memoryDatabaseProvider.get(),
                (app.community.TranslationsRepository) component.translationsRepositoryProvider.get());
    }

    public static channels.ChannelsRepository createChannelsRepository(ApplicationComponent component) {
        // Needs only the API and the session store, both cached; a new repository per call.
        return new channels.ChannelsRepository((CoyoApiInterface) component.apiProvider.get(), (SessionStore) component.sessionStoreProvider.get());
    }

    public static search.GlobalSearchRepository createGlobalSearchRepository(ApplicationComponent component) {
        return new search.GlobalSearchRepository((CoyoApiInterface) component.apiProvider.get());
    }

    public static attachment.AttachmentHandler createAttachmentHandler(ApplicationComponent component) {
        // The Context is read straight from the module's context field, not through a provider.
        // The MimeTypeGuesser comes from a raw provider (id 66) and is cast.
        return new attachment.AttachmentHandler(component.applicationModule.context,
                (ErrorViewModel) component.errorViewModelProvider.get(),
                (app.sync.AttachmentRepository) component.attachmentRepositoryProvider.get(),
                (util.MimeTypeGuesser) component.mimeTypeGuesserProvider.get());
    }

    public static search.SearchRepository createUserRepository(ApplicationComponent component) {
        // GlobalSearchRepository and this SearchRepository come from two different factories, but
        // each takes only the API provider's value, so they share one CoyoApiInterface.
        return new search.SearchRepository((CoyoApiInterface) component.apiProvider.get());
    }

    public static drafts.DraftRepository createFileRepositoryAlt(ApplicationComponent component) {
        // The only dependency is the memory database (id 41), so the draft store shares that
        // database with the event repository and LogoutHandler.
        return new drafts.DraftRepository((CoyoMemoryDatabase) component.memoryDatabaseProvider.get());
    }

    /**
     * A new LogoutHandler on each call; the web storage is the process-wide one.
     */
    public static app.dialog.LogoutHandler createWebStorageHandler(ApplicationComponent component) {
        // The context comes from the module field, as in createAttachmentHandler, and is not
        // cached separately.
        Context context = component.applicationModule.context;
        // WebStorage.getInstance returns Android's process-wide WebStorage, so that object does
        // not come from this component. The other ten arguments, from the service starter to the
        // error view model, are cached provider values; the notifier and the sync marker DAO come
        // from raw providers and are cast.
        return new app.dialog.LogoutHandler(context, android.webkit.WebStorage.getInstance(),
                (ServiceStarter) component.serviceStarterProvider.get(), (CoyoApiInterface) component.apiProvider.get(),
                (sc.Notifier) component.notifierProvider.get(),
                (app.sync.AttachmentRepository) component.attachmentRepositoryProvider.get(),
                (app.sync.UploadManager) component.uploadManagerProvider.get(),
                (CoyoMemoryDatabase) component.memoryDatabaseProvider.get(),
                (SessionStore) component.sessionStoreProvider.get(), (app.ui.util.SyncMarkerDao) component.syncMarkerDaoProvider.get(),
                (app.community.InvalidationTracker) component.invalidationTrackerProvider.get(),
                (ErrorViewModel) component.errorViewModelProvider.get());
    }

    public static Provider accessAnalyticsTrackerProvider(ApplicationComponent component) {
        // Each access method hands back the provider itself, not a value, so a caller can defer
        // get or call it again later; for a DoubleCheck provider, every get returns the one cached
        // object.
        return component.analyticsTrackerProvider;
    }

    public static Provider accessAppRepositoryProvider(ApplicationComponent component) {
        return component.appRepositoryProvider;
    }

    public static Provider accessAppTranslationRepositoryProvider(ApplicationComponent component) {
        return component.appTranslationRepositoryProvider;
    }

    public static Provider accessWidgetRepositoryProvider(ApplicationComponent component) {
        return component.widgetRepositoryProvider;
    }

    public static Provider accessAppsRepositoryProvider(ApplicationComponent component) {
        return component.appsRepositoryProvider;
    }

    public static Provider accessContactSyncCoordinatorProvider(ApplicationComponent component) {
        return component.contactSyncCoordinatorProvider;
    }

    public static Provider accessContentResolverProvider(ApplicationComponent component) {
        return component.contentResolverProvider;
    }

    public static Provider accessCookieManagerProvider(ApplicationComponent component) {
        return component.cookieManagerProvider;
    }

    public static Provider accessCoyoApiInterfaceProvider(ApplicationComponent component) {
        // Returns coyoApiInterfaceProvider, which the constructor set to apiProvider, so this is
        // the same Provider object as the one for id 39.
        return component.coyoApiInterfaceProvider;
    }

    public static Provider accessDispatcherProvider(ApplicationComponent component) {
        return component.dispatcherProvider;
    }

    public static Provider accessErrorViewModelProvider(ApplicationComponent component) {
        return component.errorViewModelProvider;
    }

    public static Provider accessFirebaseDataServiceProvider(ApplicationComponent component) {
        return component.firebaseDataServiceProvider;
    }

    public static Provider accessInvalidationTrackerProvider(ApplicationComponent component) {
        return component.invalidationTrackerProvider;
    }

    public static Provider accessLikeRepositoryProvider(ApplicationComponent component) {
        return component.likeRepositoryProvider;
    }

    public static Provider accessOnboardApiInterfaceProvider(ApplicationComponent component) {
        return component.onboardApiInterfaceProvider;
    }

    public static Provider accessResourcesProvider(ApplicationComponent component) {
        return component.resourcesProvider;
    }

    public static Provider accessSchedulerProvider(ApplicationComponent component) {
        return component.schedulerProvider;
    }

    public static Provider accessSecondaryDispatcherProvider(ApplicationComponent component) {
        // secondaryDispatcherProvider is dispatcherProvider, so this returns the provider for id
        // 14, the same object accessDispatcherProvider returns.
        return component.secondaryDispatcherProvider;
    }

    public static Provider accessSessionStoreProvider(ApplicationComponent component) {
        // The provider behind every SessionStore in this component, including the one that each
        // FeatureManager wraps.
        return component.sessionStoreProvider;
    }

    public static Provider accessShareHelperProvider(ApplicationComponent component) {
        return component.shareHelperProvider;
    }

    public static Provider accessTimelineRepositoryProvider(ApplicationComponent component) {
        return component.timelineRepositoryProvider;
    }

    public static Provider accessTranslationsRepositoryProvider(ApplicationComponent component) {
        return component.translationsRepositoryProvider;
    }

    public static Provider accessUniqizerProvider(ApplicationComponent component) {
        return component.uniqizerProvider;
    }

    public static Provider accessUploadManagerProvider(ApplicationComponent component) {
        return component.uploadManagerProvider;
    }

    public static Provider accessUserSyncScopeProvider(ApplicationComponent component) {
        return component.userSyncScopeProvider;
    }

    public static Provider accessWebSocketSubscriptionManagerProvider(ApplicationComponent component) {
        return component.webSocketSubscriptionManagerProvider;
    }

    public static Provider accessWorkerSchedulerProvider(ApplicationComponent component) {
        // workerSchedulerProvider is schedulerProvider, so this method and accessSchedulerProvider
        // return one Provider object.
        return component.workerSchedulerProvider;
    }

    /**
     * No fragment opts out of the getContext fix.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty ImmutableSet contributes no value to Hilt's set of disable flags, so Hilt
        // applies its default for the fragment getContext behaviour.
        return com.google.common.collect.ImmutableSet.of();
    }

    /**
     * Builds the activity-retained component that ActivityRetainedComponentManager keeps per
     * activity.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Captured in a local variable because, inside the anonymous builder below, this would
        // mean the builder and not the component.
        final ApplicationComponent singletonComponent = this;
        // Each call returns a new builder object; the builder stores no state of its own, so
        // calling build on it more than once gives several retained components over one singleton
        // component.
        return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
                // The holder is checked for null, which throws NullPointerException when it is
                // absent, and is then dropped; the built component receives only the singleton
                // component.
                dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Every build call creates a new ActivityRetainedCImpl, backed by the same
                // singleton component.
                return new ActivityRetainedCImpl(singletonComponent);
            }
        };
    }

    /**
     * Builds the service component; it holds nothing but this component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // The same capture as in retainedComponentBuilder, for use inside the anonymous class.
        final ApplicationComponent singletonComponent = this;
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                // The service is checked for null and then discarded; ServiceCImpl is built from
                // the singleton component alone.
                dagger.internal.Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Each build call gives a new ServiceCImpl over this one component.
                return new ServiceCImpl(singletonComponent);
            }
        };
    }
}
