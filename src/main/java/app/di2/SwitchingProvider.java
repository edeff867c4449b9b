/*
 * Builds the object for one binding of the application component, choosing the recipe by the
 * integer id given at construction. Each branch of get() reads its dependencies back through the
 * component's provider fields, so a single request can build a chain of others. For example, the
 * main API (39) needs Moshi (0), the API scheduler (13), the main HTTP client (29) and the token
 * authenticator (38). Objects come from static AppModule and ApiModule methods fed with the
 * component's module instances, or from direct constructors. Ids 107 to 111 return worker
 * factories that fetch their dependencies only when a worker is created. The class holds only its
 * two final fields.
 */
package app.di2;

import app.di.AppModule;

import api.ApiModule;

/**
 * The provider behind every binding of ApplicationComponent: id selects what get() builds, from
 * the component's modules and the other providers. Any id the component does not use throws.
 */
public final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    /**
     * Source of every dependency: branches read its module instances (applicationModule,
     * coreModule, mainModule, syncModule, apiModule) and its provider fields, and call its helper
     * methods such as createSessionProvider and createCommentRepository.
     */
    public final ApplicationComponent component;
    /**
     * Selects the branch of get() and is fixed for the life of the provider, so one instance
     * always builds the same kind of object. The handled values run from 0 to 178; any other value
     * is accepted here and fails only when get() is called.
     */
    public final int id;

    /**
     * Stores both arguments without checking them. A null component fails only in branches that
     * read it, and an unknown id fails only in get(), with an AssertionError.
     */
    public SwitchingProvider(ApplicationComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * The cast to T is unchecked because T is erased, so nothing here confirms that the object
     * built for id matches the type the caller expects. If id 1 were paired with a
     * Provider<Moshi>, get() would return SharedPreferences, and the ClassCastException would
     * appear at the caller's assignment, not in this method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Short local alias read by every branch. The worker factories returned for ids 107 to 111
        // capture it and read providers through it each time their create() runs.
        ApplicationComponent c = component;
        // Each call runs the chosen branch again and returns its result, because this method keeps
        // no cache. Whether callers share one instance depends on how the component holds this
        // provider, except where a branch returns a process-wide instance itself.
        switch (id) {
            case 0: // moshiProvider
                // Factories added with add() are consulted before Moshi's built-in adapters, so
                // WidgetResponses.FACTORY gets the first chance at every type it recognises. Every
                // branch that produces a JSON adapter (20, 21 and 150 to 167) builds on the Moshi
                // returned here, as do the API interfaces and the contact syncer.
                return (T) new com.squareup.moshi.Moshi.Builder().add(repository.WidgetResponses.FACTORY).build();
            case 1: // sharedPreferencesProvider
                // The file name is the package name plus "_preferences", opened with MODE_PRIVATE.
                // This is the same file PreferenceManager.getDefaultSharedPreferences uses: for
                // package a.b the file is a.b_preferences. Values written through either API
                // therefore land in the one store that the SessionStore of id 5 reads.
                return (T) c.applicationModule.context.getSharedPreferences(c.applicationModule.context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
            case 2: // resourcesProvider
                // Resources come from the application context held by applicationModule, so they
                // follow the application's configuration rather than any activity's. Ids 5 and 30
                // read them through resourcesProvider.
                return (T) c.applicationModule.context.getResources();
            case 3: // contentResolverProvider
                return (T) c.applicationModule.context.getContentResolver();
            case 4: // cookieManagerProvider
                // CookieManager.getInstance returns the single process-wide cookie manager, so
                // every call yields the same object however this provider is held.
                return (T) android.webkit.CookieManager.getInstance();
            case 5: // sessionStoreProvider
                // Requesting the session store first resolves ids 1, 2 and 0. Branches below that
                // need the session read it through sessionStoreProvider rather than constructing
                // their own.
                return (T) new app.json.SessionStore((android.content.SharedPreferences) c.sharedPreferencesProvider.get(), (android.content.res.Resources) c.resourcesProvider.get(), (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 6: // dbExecutorProvider
                // Ids 6 to 9 each call provideDbExecutor on coreModule. The databases (40, 41),
                // the user-store scheduler (12) and the API scheduler (13) take their executors
                // from these four ids.
                return (T) AppModule.provideDbExecutor(c.coreModule);
            case 7: // queriesExecutorProvider
                return (T) AppModule.provideDbExecutor(c.coreModule);
            case 8: // transactionsExecutorProvider
                return (T) AppModule.provideDbExecutor(c.coreModule);
            case 9: // apiExecutorProvider
                return (T) AppModule.provideDbExecutor(c.coreModule);
            case 10: // schedulerProvider
                // Id 10 yields the app Scheduler that id 14 turns into a coroutine dispatcher
                // through provideCoroutineDispatcher, and that id 98 hands to the lifecycle
                // handler.
                return (T) new app.scheduling.Scheduler();
            case 11: // uiSchedulerProvider
                // AndroidSchedulers.mainThread() schedules RxJava work on Android's main looper.
                return (T) io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            case 12: // userStoreProvider
                // This scheduler wraps the transactions executor of id 8. Id 82 passes it to
                // UploadManager as its RxJava scheduler.
                return (T) AppModule.provide_transactionScheduler(c.coreModule, (java.util.concurrent.Executor) c.transactionsExecutorProvider.get());
            case 13: // apiSchedulerProvider
                // Wraps the API executor of id 9. Both API interfaces (34, 39) and the session
                // check worker (110) receive this scheduler.
                return (T) AppModule.providesApiScheduler(c.coreModule, (java.util.concurrent.Executor) c.apiExecutorProvider.get());
            // The scheduler dispatchers are handed out as IoDispatchers, the type the factories of
            // the activity and fragment components read them as.
            case 14: // dispatcherProvider
                return (T) new jl.IoDispatcher((kotlinx.coroutines.CoroutineDispatcher) AppModule.provideCoroutineDispatcher(c.coreModule, (io.reactivex.Scheduler) c.schedulerProvider.get()));
            case 15: // cpuDispatcherProvider
                // Unlike id 14, this dispatcher is built from RxJava's shared computation
                // scheduler, taken directly from Schedulers rather than through a provider field.
                return (T) new jl.IoDispatcher((kotlinx.coroutines.CoroutineDispatcher) AppModule.provideBackgroundDispatcher(c.coreModule, io.reactivex.schedulers.Schedulers.computation()));
            case 16: // domainProvider
                // Reads the domain from whatever the session store holds when get() runs. The
                // value is taken once per call, so a caller keeps what it received even if the
                // session later changes.
                return (T) ((app.json.SessionStore) c.sessionStoreProvider.get()).getDomain();
            case 17: // crashProxyProvider
                return (T) new app.crash.CrashProxy();
            case 18: // errorHandlerProvider
                // ErrorHandler comes from mainModule and the application context. Ids 19, 38, 73,
                // 92 and 106 depend on it, and id 19 wraps it in the ErrorViewModel that many
                // repositories receive.
                return (T) AppModule.provideErrorHandler(c.mainModule, c.applicationModule.context);
            case 19: // errorViewModelProvider
                return (T) new app.errors.ErrorViewModel((app.errors.ErrorHandler) c.errorHandlerProvider.get());
            case 20: // errorResponseAdapterProvider
                // The error adapter feeds the default-headers and bad-request interceptors (30,
                // 32). The section adapter of id 21 goes to the app repository (62).
                return (T) AppModule.provideErrorResponseAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 21: // sectionResponseAdapterProvider
                return (T) AppModule.provideSectionResponseAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 22: // threadTagInterceptorProvider
                return (T) new interceptor.ThreadTagInterceptor();
            case 23: // hostSelectionInterceptorProvider
                return (T) AppModule.provideHostSelectionInterceptor(c.coreModule, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 24: // setApiContextInterceptorProvider
                return (T) AppModule.provideSetApiContextInterceptor(c.coreModule, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 25: // loggingInterceptorProvider
                return (T) AppModule.provideHttpLoggingInterceptor(c.coreModule);
            case 26: // logErrorInterceptorProvider
                return (T) AppModule.provideLogErrorInterceptor(c.coreModule, (app.crash.CrashProxy) c.crashProxyProvider.get());
            case 27: // lastRequestListenerProvider
                return (T) AppModule.provideLastRequestListener(c.coreModule, (app.crash.CrashProxy) c.crashProxyProvider.get());
            case 28: // lastRequestInterceptorProvider
                // This interceptor is built around the listener of id 27, and both trace back to
                // the CrashProxy of id 17, as does the error-logging interceptor of id 26.
                return (T) AppModule.provideLastRequestInterceptor(c.coreModule, (base.LastRequestListener) c.lastRequestListenerProvider.get());
            case 29: // okHttpClientProvider
                // Assembles the main HTTP client from the application context and the six
                // interceptors of ids 22 to 26 and 28, each resolved first; id 28 in turn resolves
                // id 27. Ids 33, 39, 88, 108 and 109 reuse this client.
                return (T) AppModule.provideOkHttpClient(c.coreModule, c.applicationModule.context, (interceptor.ThreadTagInterceptor) c.threadTagInterceptorProvider.get(), (interceptor.HostSelectionInterceptor) c.hostSelectionInterceptorProvider.get(), (interceptor.SetApiContextInterceptor) c.setApiContextInterceptorProvider.get(), (interceptor.CoyoHttpLoggingInterceptor) c.loggingInterceptorProvider.get(), (interceptor.LogErrorInterceptor) c.logErrorInterceptorProvider.get(), (monitoring.LastRequestInterceptor) c.lastRequestInterceptorProvider.get());
            case 30: // defaultHeadersInterceptorProvider
                return (T) AppModule.provideDefaultHeadersInterceptor(c.coreModule, (com.squareup.moshi.JsonAdapter) c.errorResponseAdapterProvider.get(), (android.content.res.Resources) c.resourcesProvider.get());
            case 31: // onBoardingInterceptorProvider
                return (T) AppModule.provideTokenRefresherInterceptor(c.coreModule, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 32: // badRequestInterceptorProvider
                return (T) AppModule.provideBadRequestInterceptor(c.coreModule, (com.squareup.moshi.JsonAdapter) c.errorResponseAdapterProvider.get());
            case 33: // onboardHttpClientProvider
                // The onboarding client is derived from the main client of id 29 plus the
                // default-headers, onboarding and bad-request interceptors of ids 30 to 32. It
                // serves the onboarding interface of id 34.
                return (T) AppModule.provideOkHttpClientOnboarding(c.coreModule, (okhttp3.OkHttpClient) c.okHttpClientProvider.get(), (interceptor.DefaultHeadersInterceptor) c.defaultHeadersInterceptorProvider.get(), (interceptor.OnBoardingInterceptor) c.onBoardingInterceptorProvider.get(), (interceptor.BadRequestInterceptor) c.badRequestInterceptorProvider.get());
            case 34: // onboardApiInterfaceProvider
                return (T) AppModule.provideOnboardApiInterface(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get(), (io.reactivex.Scheduler) c.apiSchedulerProvider.get(), (okhttp3.OkHttpClient) c.onboardHttpClientProvider.get());
            case 35: // tokenRefresherProvider
                // The refresher reaches the server through the onboarding interface (34), which
                // rests on the onboarding client, not on the main API. The authenticator (38)
                // needs this refresher, and the main API (39) needs the authenticator. Because of
                // that, building the authenticator never requires id 39; wiring the refresher to
                // id 39 would make each of the two wait on the other.
                return (T) AppModule.provideKotlinonBoardingAuthenticator(c.coreModule, (app.json.SessionStore) c.sessionStoreProvider.get(), (com.quaranix.messenger.android.io.api.OnboardApiInterface) c.onboardApiInterfaceProvider.get());
            case 36: // firebaseAnalyticsProvider
                // The analytics instance comes from mainModule. Id 37 wraps it with the CrashProxy
                // into the data service used by the authenticator (38) and the app repository
                // (62).
                return (T) AppModule.provideFirebaseAnalytics(c.mainModule, c.applicationModule.context);
            case 37: // firebaseDataServiceProvider
                return (T) AppModule.provideCoyoFirebaseDataService(c.mainModule, (com.google.firebase.analytics.FirebaseAnalytics) c.firebaseAnalyticsProvider.get(), (app.crash.CrashProxy) c.crashProxyProvider.get());
            case 38: // tokenAuthenticatorProvider
                // Handed to the main API's module method as an okhttp3.Authenticator, the type
                // OkHttp consults when a response demands authentication. Its session, data
                // service, refresher, crash proxy and error handler are all resolved before the
                // main API can exist.
                return (T) AppModule.provideTokenAuthenticator(c.coreModule, (app.json.SessionStore) c.sessionStoreProvider.get(), (firebase.CoyoFirebaseDataService) c.firebaseDataServiceProvider.get(), (app.sync.TokenRefresher) c.tokenRefresherProvider.get(), (app.crash.CrashProxy) c.crashProxyProvider.get(), (app.errors.ErrorHandler) c.errorHandlerProvider.get());
            case 39: // apiProvider
                // The only branch that reads apiModule. Many branches below take the interface
                // returned here, so requesting any of them builds the whole client and
                // authenticator chain first.
                return (T) ApiModule.provideCoyoApiInterface(c.apiModule, (com.squareup.moshi.Moshi) c.moshiProvider.get(), (io.reactivex.Scheduler) c.apiSchedulerProvider.get(), (okhttp3.OkHttpClient) c.okHttpClientProvider.get(), (okhttp3.Authenticator) c.tokenAuthenticatorProvider.get());
            case 40: // coyoDatabaseProvider
                // The main database takes three executors (6, 7, 8) and the session store, while
                // the memory database of id 41 takes only the first. Ids 51, 59, 121, 168 and 169
                // read this database; ids 42 to 50 and 52 to 58 read the memory database.
                return (T) AppModule.provideCoyoDatabase(c.coreModule, c.applicationModule.context, (java.util.concurrent.Executor) c.dbExecutorProvider.get(), (java.util.concurrent.Executor) c.queriesExecutorProvider.get(), (java.util.concurrent.Executor) c.transactionsExecutorProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get());
            case 41: // memoryDatabaseProvider
                return (T) AppModule.provideMemoryDatabase(c.coreModule, c.applicationModule.context, (java.util.concurrent.Executor) c.dbExecutorProvider.get());
            case 42: // communityDaoProvider
                return (T) AppModule.provideCommunityDao(c.coreModule, (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get());
            case 43: // newsDaoProvider
                return (T) AppModule.provideFileDao(c.coreModule, (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get());
            case 44: // appsDaoProvider
                // memoryDatabaseProvider is typed, so no cast is needed. Each of these branches
                // requests the memory database of id 41 and returns what its DAO accessor yields.
                return (T) c.memoryDatabaseProvider.get().appsDao();
            case 45: // fileDetailsDaoProvider
                return (T) c.memoryDatabaseProvider.get().fileDetailsDao();
            case 46: // homepageDaoProvider
                return (T) c.memoryDatabaseProvider.get().homepageDao();
            case 47: // homepageLayoutDaoProvider
                return (T) c.memoryDatabaseProvider.get().homepageLayoutDao();
            case 48: // landingPageDaoProvider
                return (T) c.memoryDatabaseProvider.get().landingPageDao();
            case 49: // latestBlogArticleDaoProvider
                return (T) c.memoryDatabaseProvider.get().latestBlogArticleDao();
            case 50: // videoPreviewDataDaoProvider
                return (T) c.memoryDatabaseProvider.get().videoPreviewDataDao();
            case 51: // newColleaguesDaoProvider
                // Like the unread-count DAO of id 59, this DAO comes from the main database of id
                // 40, unlike the neighbouring ones, which use the memory database.
                return (T) c.coyoDatabaseProvider.get().newColleaguesDao();
            case 52: // pageDaoProvider
                return (T) c.memoryDatabaseProvider.get().pageDao();
            case 53: // timelineDaoProvider
                return (T) c.memoryDatabaseProvider.get().timelineDao();
            case 54: // translationDaoProvider
                return (T) c.memoryDatabaseProvider.get().translationDao();
            case 55: // usersDaoProvider
                return (T) c.memoryDatabaseProvider.get().usersDao();
            case 56: // widgetDaoProvider
                return (T) c.memoryDatabaseProvider.get().widgetDao();
            case 57: // syncMarkerDaoProvider
                return (T) c.memoryDatabaseProvider.get().syncMarkerDao();
            case 58: // commentDaoProvider
                return (T) c.memoryDatabaseProvider.get().commentDao();
            case 59: // unreadMessageCountDaoProvider
                return (T) c.coyoDatabaseProvider.get().unreadMessageCountDao();
            case 60: // invalidationTrackerProvider
                // The invalidation tracker is built from mainModule alone, with no database
                // argument.
                return (T) AppModule.provideInvalidationTracker(c.mainModule);
            case 61: // jitTranslationRepositoryProvider
                return (T) AppModule.provideJitTranslationRepository(c.mainModule, (app.json.SessionStore) c.sessionStoreProvider.get(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get());
            case 62: // appRepositoryProvider
                // Requesting the app repository builds both API interfaces, the session, the
                // analytics data service, the dispatcher of id 14, the ErrorViewModel, the section
                // adapter and the translation repository of id 61.
                return (T) AppModule.provideRepository(c.mainModule, (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (com.quaranix.messenger.android.io.api.OnboardApiInterface) c.onboardApiInterfaceProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (firebase.CoyoFirebaseDataService) c.firebaseDataServiceProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (app.errors.ErrorViewModel) c.errorViewModelProvider.get(), (com.squareup.moshi.JsonAdapter) c.sectionResponseAdapterProvider.get(), (app.community.JitTranslationRepository) c.jitTranslationRepositoryProvider.get());
            case 63: // userSyncScopeProvider
                // createSessionProvider is a component method called on every get() here and in
                // ids 88, 90 and 94, so each consumer gets the result of its own call.
                return (T) new app.sync.UserSyncScope((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (app.errors.ErrorViewModel) c.errorViewModelProvider.get(), c.createSessionProvider());
            case 64: // contextHolderProvider
                return (T) AppModule.provideContextHolder(c.mainModule, c.applicationModule.context);
            case 65: // uniqizerProvider
                return (T) new app.main.Uniqizer();
            case 66: // mimeTypeGuesserProvider
                return (T) AppModule.provideMimeTypeGuesser(c.mainModule);
            case 67: // ioUtilsProvider
                return (T) AppModule.provideOnBoardfileUtil(c.mainModule);
            case 68: // cacheDirectoryProvider
                // The cache directory comes back as a String, which ids 88 and 108 cast to read
                // it. Contact utilities (69) and the URL formatter (70) also need the session
                // store, and id 76 consumes both.
                return (T) AppModule.provideCacheDirectoryPath(c.mainModule, c.applicationModule.context);
            case 69: // contactUtilsProvider
                return (T) AppModule.provideContactUtils(c.mainModule, c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 70: // imageUrlFormatterProvider
                return (T) AppModule.provideImageUrlFormatter(c.mainModule, c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 71: // serviceStarterProvider
                // Builds the ServiceStarter of this package over the application context. Id 72
                // wraps it for the preview manager (73) and the WebSocket subscription manager
                // (84). Id 98 hands the same binding to the lifecycle handler.
                return (T) new ServiceStarter(c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 72: // webSocketServiceStarterProvider
                return (T) new websocket.WebSocketServiceStarter((app.di2.ServiceStarter) c.serviceStarterProvider.get());
            case 73: // previewManagerProvider
                return (T) AppModule.providePreviewManager(c.mainModule, c.applicationModule.context, (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (app.errors.ErrorHandler) c.errorHandlerProvider.get(), (websocket.WebSocketServiceStarter) c.webSocketServiceStarterProvider.get());
            case 74: // attachmentsImageUrlFormatterProvider
                // Attachment URL formatting needs the preview manager, which needs the WebSocket
                // starter. Requesting the image loader (76) therefore pulls in the chain from id
                // 71 upward, plus the main API.
                return (T) AppModule.provideAttachmentsImageUrlFormatter(c.mainModule, (app.json.SessionStore) c.sessionStoreProvider.get(), (app.sync.PreviewManager) c.previewManagerProvider.get());
            case 75: // glideProvider
                return (T) AppModule.provideGlideRequestManager(c.mainModule, c.applicationModule.context);
            case 76: // imageLoaderProvider
                return (T) AppModule.provideImageLoader(c.mainModule, c.applicationModule.context, (helper.ImageUrlFormatter) c.imageUrlFormatterProvider.get(), (helper.AttachmentsImageUrlFormatter) c.attachmentsImageUrlFormatterProvider.get(), (com.bumptech.glide.RequestManager) c.glideProvider.get(), (app.main.ContactUtils) c.contactUtilsProvider.get());
            case 77: // imageCompressorProvider
                return (T) AppModule.provideImageCompressor(c.mainModule, c.applicationModule.context);
            case 78: // cacheManagerProvider
                return (T) AppModule.provideCacheManager(c.mainModule, c.applicationModule.context, (util.IoUtils) c.ioUtilsProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoDatabase) c.coyoDatabaseProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 79: // mediaFileResolverProvider
                return (T) new app.content.MediaFileResolver((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.main.ImageCompressor) c.imageCompressorProvider.get());
            case 80: // attachmentDaoWrapperProvider
                // createCacheRepository is a static component helper that takes the component
                // itself. Its result is passed as the AttachmentDaoWrapper to ids 82, 83 and 109.
                return (T) ApplicationComponent.createCacheRepository(c);
            case 81: // uploadFileHelperProvider
                // Reads the application's static instance field at the moment get() runs.
                // Requesting this id before that field is set passes null to UploadFileHelper.
                return (T) new app.sync.UploadFileHelper(c.applicationModule.context.getContentResolver(), com.quaranix.messenger.android.CoyoApplication.instance, (app.main.Uniqizer) c.uniqizerProvider.get(), (util.MimeTypeGuesser) c.mimeTypeGuesserProvider.get());
            case 82: // uploadManagerProvider
                // UploadManager takes eight arguments, the last being the contact DAO of id 168,
                // which pulls in the main database. Ids 83 and 98 take the manager, so building
                // the lifecycle handler also builds the upload pipeline.
                return (T) new app.sync.UploadManager((kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (io.reactivex.Scheduler) c.userStoreProvider.get(), (app.content.MediaFileResolver) c.mediaFileResolverProvider.get(), (database.AttachmentDaoWrapper) c.attachmentDaoWrapperProvider.get(), (app.errors.ErrorViewModel) c.errorViewModelProvider.get(), (util.MimeTypeGuesser) c.mimeTypeGuesserProvider.get(), (app.sync.UploadFileHelper) c.uploadFileHelperProvider.get(), (dao.ContactDao) c.contactDaoProvider.get());
            case 83: // attachmentRepositoryProvider
                return (T) new app.sync.AttachmentRepository((app.sync.UploadManager) c.uploadManagerProvider.get(), (database.AttachmentDaoWrapper) c.attachmentDaoWrapperProvider.get(), c.applicationModule.context, (util.MimeTypeGuesser) c.mimeTypeGuesserProvider.get());
            case 84: // webSocketSubscriptionManagerProvider
                return (T) new app.sync.WebSocketSubscriptionManager((websocket.WebSocketServiceStarter) c.webSocketServiceStarterProvider.get());
            case 85: // sessionIdGeneratorProvider
                return (T) new app.sync.SessionIdGenerator((app.json.SessionStore) c.sessionStoreProvider.get(), (app.main.Uniqizer) c.uniqizerProvider.get());
            case 86: // markerStoreProvider
                return (T) new sync.MarkerStore((com.quaranix.messenger.android.io.persistence.CoyoDatabase) c.coyoDatabaseProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get());
            case 87: // messagesSyncerFactoryProvider
                // createCommentRepository is called on every get() here and in ids 89, 106 and
                // 136, so each of those consumers receives the repository made by its own call.
                return (T) AppModule.provideMessageRepository(c.syncModule, c.createCommentRepository(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 88: // contactSyncerProvider
                // The contact syncer takes eleven arguments after syncModule. The file repository
                // comes from a static component helper and the session provider from
                // createSessionProvider, both called on each get().
                return (T) AppModule.provideContactSyncer(c.syncModule, (String) c.cacheDirectoryProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (okhttp3.OkHttpClient) c.okHttpClientProvider.get(), (com.squareup.moshi.Moshi) c.moshiProvider.get(), ApplicationComponent.createFileRepository(c), (app.json.SessionStore) c.sessionStoreProvider.get(), (sync.MarkerStore) c.markerStoreProvider.get(), (util.IoUtils) c.ioUtilsProvider.get(), c.createSessionProvider(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get());
            case 89: // contactSyncCoordinatorProvider
                // ChannelSyncRepository, ContactSyncTask and StorageCleanup are constructed
                // inline, so these instances belong to this coordinator alone and no id returns
                // them. The coordinator also pulls in the contact syncer (88), the messages syncer
                // factory (87) and, through StorageCleanup, the cache manager (78).
                return (T) new app.sync.ContactSyncCoordinator((kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), new app.sync.ChannelSyncRepository(c.createPostRepository(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get()), new app.sync.ContactSyncTask((sync.MarkerStore) c.markerStoreProvider.get(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), ApplicationComponent.createFileRepository(c)), (app.sync.ContactSyncer) c.contactSyncerProvider.get(), (app.errors.ErrorViewModel) c.errorViewModelProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (data.MessagesSyncerFactory) c.messagesSyncerFactoryProvider.get(), c.createCommentRepository(), new app.storage.StorageCleanup((cache.CacheManager) c.cacheManagerProvider.get()));
            case 90: // analyticsTrackerProvider
                // The Mixpanel instance is looked up with the token stored in the mixpanel_token
                // string resource of the application context.
                return (T) new app.main.AnalyticsTracker((app.json.SessionStore) c.sessionStoreProvider.get(), c.createSessionProvider(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), com.mixpanel.android.mpmetrics.MixpanelAPI.getInstance(c.applicationModule.context, c.applicationModule.context.getString(com.quaranix.miko.engage.android.R.string.mixpanel_token), false));
            case 91: // translationsRepositoryProvider
                // Receives apiProvider itself rather than its result, so building this repository
                // does not build the main API. The API chain (id 39 and everything it needs) is
                // built only when the repository calls get() on that provider.
                return (T) new app.community.TranslationsRepositoryImpl((android.content.res.Resources) c.resourcesProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), c.apiProvider, (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 92: // appTranslationRepositoryProvider
                return (T) new app.content.AppTranslationRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.ui.util.PageDao) c.pageDaoProvider.get(), (app.ui.util.CommunityDao) c.communityDaoProvider.get(), (app.errors.ErrorHandler) c.errorHandlerProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (app.ui.util.AppsDao) c.appsDaoProvider.get());
            case 93: // bookmarkRepositoryProvider
                return (T) new app.content.BookmarkRepository(c.applicationModule.context, (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get());
            case 94: // notificationRepositoryProvider
                return (T) new app.community.NotificationRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get(), c.createSessionProvider(), (app.errors.ErrorViewModel) c.errorViewModelProvider.get());
            case 95: // timeTrackingRepositoryProvider
                return (T) new repository.TimeTrackingRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), c.applicationModule.context);
            case 96: // channelSyncServiceProvider
                // ChannelSyncService wraps the coordinator of id 89. The lifecycle handler (98)
                // takes it, so creating the handler builds the whole sync graph.
                return (T) new app.sync.ChannelSyncService((app.sync.ContactSyncCoordinator) c.contactSyncCoordinatorProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 97: // activeChannelProvider
                return (T) new app.main.ActiveChannel();
            case 98: // appLifecycleHandlerProvider
                // The lifecycle handler resolves eight bindings, including the ServiceStarter
                // (71), the app Scheduler (10), the active channel (97), the channel sync service
                // (96), the upload manager (82) and the time tracking repository (95).
                return (T) new app.main.AppLifecycleHandler((app.di2.ServiceStarter) c.serviceStarterProvider.get(), (io.reactivex.Scheduler) c.schedulerProvider.get(), (app.main.ActiveChannel) c.activeChannelProvider.get(), (app.sync.ChannelSyncService) c.channelSyncServiceProvider.get(), (app.sync.UploadManager) c.uploadManagerProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (repository.TimeTrackingRepository) c.timeTrackingRepositoryProvider.get(), (app.main.Uniqizer) c.uniqizerProvider.get());
            case 99: // chatStoreProvider
                return (T) new app.chat.ChatStore();
            case 100: // chatNotifierProvider
                return (T) new app.chat.ChatNotifier(c.applicationModule.context);
            case 101: // updateCoordinatorProvider
                return (T) new app.update.UpdateCoordinator();
            case 102: // notifierSettingsProvider
                return (T) new sc.NotifierSettings((app.json.SessionStore) c.sessionStoreProvider.get());
            case 103: // notifierProvider
                return (T) new sc.Notifier((sc.NotifierSettings) c.notifierSettingsProvider.get(), c.applicationModule.context, (app.main.ContactUtils) c.contactUtilsProvider.get());
            case 104: // baseUrlResolverProvider
                return (T) new app.main.BaseUrlResolver(c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 105: // chatRepositoryProvider
                return (T) new app.messaging.ChatRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (app.errors.ErrorViewModel) c.errorViewModelProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 106: // messageSenderProvider
                // The ChannelsRepository is built inline from the main API and the session store
                // and is passed only to provideMessageSender.
                return (T) AppModule.provideMessageSender(c.mainModule, new channels.ChannelsRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get()), (app.errors.ErrorHandler) c.errorHandlerProvider.get(), c.createCommentRepository(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 107: // analyticsTrackingWorkerProvider
                // Ids 107 to 111 return a factory, not a worker. Whoever creates the worker calls
                // create() with that run's context and WorkerParameters. Only then are the session
                // store, the time tracking repository and a new sync repository from
                // createSyncRepository fetched.
                return (T) new androidx.hilt.work.WorkerAssistedFactory<com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker>() {
                    @Override
                    public com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker create(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
                        return new com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker(context, workerParameters, (app.json.SessionStore) c.sessionStoreProvider.get(), (repository.TimeTrackingRepository) c.timeTrackingRepositoryProvider.get(), ApplicationComponent.createSyncRepository(c));
                    }
                };
            case 108: // feedbackReminderWorkerProvider
                // FeedbackReminderLogic is created per worker over the session store. The worker
                // also receives the main HTTP client, the cache directory string and the Notifier
                // of id 103.
                return (T) new androidx.hilt.work.WorkerAssistedFactory<com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker>() {
                    @Override
                    public com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker create(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
                        return new com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker(context, workerParameters, (app.json.SessionStore) c.sessionStoreProvider.get(), new app.feedbackreminder.FeedbackReminderLogic((app.json.SessionStore) c.sessionStoreProvider.get()), (util.IoUtils) c.ioUtilsProvider.get(), (app.crash.CrashProxy) c.crashProxyProvider.get(), (okhttp3.OkHttpClient) c.okHttpClientProvider.get(), (String) c.cacheDirectoryProvider.get(), (sc.Notifier) c.notifierProvider.get());
                    }
                };
            case 109: // fileTransferWorkerProvider
                // Each FileTransferWorker gets its own ProcessUploadTask over the memory database,
                // alongside the attachment wrapper of id 80 and the main HTTP client.
                return (T) new androidx.hilt.work.WorkerAssistedFactory<com.quaranix.messenger.android.io.network.FileTransferWorker>() {
                    @Override
                    public com.quaranix.messenger.android.io.network.FileTransferWorker create(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
                        return new com.quaranix.messenger.android.io.network.FileTransferWorker(context, workerParameters, (app.json.SessionStore) c.sessionStoreProvider.get(), (database.AttachmentDaoWrapper) c.attachmentDaoWrapperProvider.get(), new dao.ProcessUploadTask((com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get()), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (util.MimeTypeGuesser) c.mimeTypeGuesserProvider.get(), (okhttp3.OkHttpClient) c.okHttpClientProvider.get());
                    }
                };
            case 110: // sessionCheckWorkerProvider
                // The session check worker talks through the onboarding interface (34) and the API
                // scheduler (13). It gets a web storage handler from a static component helper on
                // every create().
                return (T) new androidx.hilt.work.WorkerAssistedFactory<com.quaranix.messenger.android.io.network.SessionCheckWorker>() {
                    @Override
                    public com.quaranix.messenger.android.io.network.SessionCheckWorker create(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
                        return new com.quaranix.messenger.android.io.network.SessionCheckWorker(context, workerParameters, (app.json.SessionStore) c.sessionStoreProvider.get(), ApplicationComponent.createWebStorageHandler(c), (com.quaranix.messenger.android.io.api.OnboardApiInterface) c.onboardApiInterfaceProvider.get(), (io.reactivex.Scheduler) c.apiSchedulerProvider.get());
                    }
                };
            case 111: // storageCleanupWorkerProvider
                // The cleanup worker depends only on the cache manager of id 78.
                return (T) new androidx.hilt.work.WorkerAssistedFactory<com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker>() {
                    @Override
                    public com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker create(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
                        return new com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker(context, workerParameters, (cache.CacheManager) c.cacheManagerProvider.get());
                    }
                };
            case 112: // permissionCheckerProvider
                // Ids 112 to 114 each wrap the session store and need no other binding.
                return (T) new store.PermissionChecker((app.json.SessionStore) c.sessionStoreProvider.get());
            case 113: // permissionManagerProvider
                return (T) new store.PermissionManager((app.json.SessionStore) c.sessionStoreProvider.get());
            case 114: // permissionHelperProvider
                return (T) new rc.PermissionHelper((app.json.SessionStore) c.sessionStoreProvider.get());
            case 115: // channelInfoLoaderProvider
                // The loader receives the main API, the memory database and the dispatcher of id
                // 14.
                return (T) new store.ChannelInfoLoader((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 116: // appsRepositoryProvider
                return (T) new repository.AppsRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (app.ui.util.AppsDao) c.appsDaoProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 117: // fileHelperProvider
                return (T) new app.main.FileHelper(c.applicationModule.context);
            case 118: // storyRepositoryProvider
                return (T) new sync.StoryRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get());
            case 119: // termsInteractorProvider
                return (T) new terms.TermsInteractor((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get());
            case 120: // termsHelperProvider
                return (T) new util.TermsHelper(c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 121: // resourceLoaderProvider
                // ResourceLoader takes newColleagueDao straight from the main database of id 40,
                // not through a provider field for that DAO.
                return (T) new app.ui.util.ResourceLoader(c.coyoDatabaseProvider.get().newColleagueDao());
            case 122: // biometricSettingsProvider
                return (T) new biometric.BiometricSettings(c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 123: // evtaRiaManagerProvider
                return (T) new store.PageSubscriptionManager((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get());
            case 124: // shareHelperProvider
                // UriHelper reads the content resolver directly from the application context.
                return (T) new util.UriHelper(c.applicationModule.context.getContentResolver());
            case 125: // timelineRepositoryProvider
                return (T) new local.TimelineRepository((com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get(), (kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.json.SessionStore) c.sessionStoreProvider.get());
            case 126: // translationCacheProvider
                return (T) new app.community.TranslationCache((com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get());
            case 127: // storageHelperProvider
                return (T) new app.ui.util.StorageHelper(c.applicationModule.context);
            case 128: // fileCacheProvider
                return (T) new app.ui.util.FileCache(c.applicationModule.context);
            case 129: // imageCacheProvider
                return (T) new app.ui.util.ImageCache(c.applicationModule.context);
            case 130: // profileCacheProvider
                return (T) new app.ui.util.ProfileCache((app.json.SessionStore) c.sessionStoreProvider.get());
            case 131: // settingsDataStoreProvider
                return (T) new app.settings.ui.SettingsDataStore((app.json.SessionStore) c.sessionStoreProvider.get());
            case 132: // conversationHelperProvider
                return (T) new cl.ConversationHelper(c.applicationModule.context, (app.json.SessionStore) c.sessionStoreProvider.get());
            case 133: // commentDaoWrapperProvider
                return (T) new app.data.CommentDaoWrapper((com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get());
            case 134: // languageSettingsProvider
                return (T) new app.settings.ui.LanguageSettings((app.json.SessionStore) c.sessionStoreProvider.get());
            case 135: // channelUpdaterProvider
                return (T) new app.sync.ChannelUpdater();
            case 136: // messageRepositoryProvider
                // The message repository takes its dispatcher from the static helper
                // syncDispatcher rather than from id 14, and a comment repository from its own
                // createCommentRepository call.
                return (T) new app.repository.MessageRepository(c.createCommentRepository(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), ApplicationComponent.syncDispatcher(c));
            case 137: // notificationHelperProvider
                // Ids 137 to 141 construct with no arguments and read neither the component nor
                // any other id.
                return (T) new app.notifications.NotificationHelper();
            case 138: // outgoingMessageQueueProvider
                return (T) new app.sync.OutgoingMessageQueue();
            case 139: // presenceUpdaterProvider
                return (T) new app.sync.PresenceUpdater();
            case 140: // readReceiptSenderProvider
                return (T) new app.sync.ReadReceiptSender();
            case 141: // retryPolicyProvider
                return (T) new app.network.RetryPolicy();
            case 142: // subscriptionManagerProvider
                // SocketSubscriptionManager wraps the subscription manager of id 84, which wraps
                // the WebSocket starter of id 72.
                return (T) new app.sync.SocketSubscriptionManager((app.sync.WebSocketSubscriptionManager) c.webSocketSubscriptionManagerProvider.get());
            case 143: // searchRepositoryProvider
                // The search repository comes from the static createUserRepository helper, called
                // on each get().
                return (T) ApplicationComponent.createUserRepository(c);
            case 144: // urlPatternsProvider
                return (T) new webview.UrlPatterns();
            case 145: // webViewConfigProvider
                return (T) new webview.WebViewConfig((app.json.SessionStore) c.sessionStoreProvider.get());
            case 146: // webViewFactoryProvider
                return (T) new webview.WebViewFactory(c.applicationModule.context);
            case 147: // handlerServiceProvider
                return (T) new handlerservice.HandlerService((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get());
            case 148: // sharedServiceProvider
                return (T) new sharedservice.SharedService(c.applicationModule.context);
            case 149: // apiHolderProvider
                return (T) new app.content.ApiHolder((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get());
            case 150: // socketJsonAdapter1Provider
                // Adapters for plain classes come straight from Moshi.adapter, while ids 151, 152
                // and 154 to 158 go through coreModule methods. All of them use the Moshi of id 0.
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse.class);
            case 151: // socketJsonAdapter2Provider
                return (T) AppModule.provideItemUpdatedAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 152: // socketJsonAdapter3Provider
                return (T) AppModule.provideItemCreatedAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 153: // socketJsonAdapter4Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared.class);
            case 154: // socketJsonAdapter5Provider
                return (T) AppModule.provideItemDeletedAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 155: // socketJsonAdapter6Provider
                return (T) AppModule.provideItemReportedAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 156: // socketJsonAdapter7Provider
                return (T) AppModule.provideCommentLikeAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 157: // socketJsonAdapter8Provider
                return (T) AppModule.provideFileLikeAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 158: // socketJsonAdapter9Provider
                return (T) AppModule.provideWebSocketNotificationAdapter(c.coreModule, (com.squareup.moshi.Moshi) c.moshiProvider.get());
            case 159: // socketJsonAdapter10Provider
                // Ids 160 to 162, 163 to 165 and 166 to 167 each ask Moshi for an adapter of one
                // class. Each id is its own binding, so requesting one does not go through the
                // others.
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse.class);
            case 160: // socketJsonAdapter11Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.ChannelResponse.class);
            case 161: // socketJsonAdapter12Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.ChannelResponse.class);
            case 162: // socketJsonAdapter13Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.ChannelResponse.class);
            case 163: // socketJsonAdapter14Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.MessageResponse.class);
            case 164: // socketJsonAdapter15Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.MessageResponse.class);
            case 165: // socketJsonAdapter16Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.MessageResponse.class);
            case 166: // socketJsonAdapter17Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.CommentResponse.class);
            case 167: // socketJsonAdapter18Provider
                return (T) c.moshiProvider.get().adapter(com.quaranix.messenger.android.io.model.receive.CommentResponse.class);
            case 168: // contactDaoProvider
                // Contact and channel DAOs come from the main database. Id 82 reads the contact
                // DAO through contactDaoProvider, so the main database is built whenever the
                // upload manager is.
                return (T) c.coyoDatabaseProvider.get().contactDao();
            case 169: // channelDaoProvider
                return (T) c.coyoDatabaseProvider.get().channelDao();
            case 170: // widgetRepositoryProvider
                // Reads timelinePermissionsProvider (id 178) without a cast. Building the widget
                // repository also builds the widget DAO (56), the news DAO (43) and the main API
                // that id 178 needs.
                return (T) AppModule.provideWidgetRepository(c.syncModule, c.timelinePermissionsProvider.get());
            case 171: // markwonProvider
                // Markwon.create builds a Markwon instance with its default configuration for the
                // application context.
                return (T) io.noties.markwon.Markwon.create(c.applicationModule.context);
            case 172: // likeRepositoryProvider
                // A LikeableItemRepository is made inline over the session store and belongs only
                // to this LikeRepository, which reads both databases.
                return (T) new app.community.LikeRepository((kotlin.coroutines.CoroutineContext) c.dispatcherProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoDatabase) c.coyoDatabaseProvider.get(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), new app.community.LikeableItemRepository((app.json.SessionStore) c.sessionStoreProvider.get()), (app.errors.ErrorViewModel) c.errorViewModelProvider.get());
            case 173: // avatarRepositoryProvider
                return (T) new app.community.AvatarRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get());
            case 174: // contextProviderProvider
                return (T) new util.CoroutineContextProvider();
            case 175: // mixpanelManagerProvider
                return (T) new analytics.MixpanelManager();
            case 176: // likesRepositoryProvider
                return (T) new repositories.LikesRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) c.memoryDatabaseProvider.get());
            case 177: // coilImageLoaderProvider: the app's shared Coil loader
                return (T) coil.Coil.imageLoader(c.applicationModule.context);
            case 178: // timelinePermissionsProvider
                // Declared last but requested by id 170, because ids are not a build order: each
                // dependency is built when a branch asks for it.
                return (T) new repository.TimelinePermissions((app.json.SessionStore) c.sessionStoreProvider.get(), (app.ui.util.WidgetDao) c.widgetDaoProvider.get(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) c.apiProvider.get(), (app.ui.util.NewsDao) c.newsDaoProvider.get());
            default:
                // Any id outside 0 to 178 lands here. AssertionError(int) turns the id into the
                // message, so a provider made with id 179 throws an AssertionError with message
                // "179" on every get().
                throw new AssertionError(id);
        }
    }
}
