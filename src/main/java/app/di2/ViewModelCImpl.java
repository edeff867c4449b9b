/*
 * View-model-scoped graph: one object is created per view model being built, carrying the
 * application graph and that view model's SavedStateHandle. The constructor creates 53
 * ViewModelFactory2 slots, and getHiltViewModelMap publishes them under view-model class names in
 * the same order as ActivityCImpl's key list. The static and instance factory methods build the
 * repositories, interactors and helpers that those slots need. None of them caches: each call
 * returns a new object whose dependencies are fetched from the application graph's providers at
 * that moment. Each dependency is cast to its expected type, so a mismatch surfaces as
 * ClassCastException.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.CoroutineContext;

import app.community.AccountRepository;
import app.community.CommunityFeedRepository;
import app.community.CommunityRepository;
import app.community.CommunitySyncRepository;
import app.community.FeedTranslationRepository;
import app.community.FileSyncRepository;
import app.community.InvalidationTracker;
import app.community.JitTranslationRepository;
import app.community.TranslationCache;

import app.content.ApiHolder;
import app.content.CallbackRepository;
import app.content.CommentService;
import app.content.CommentableRepository;
import app.content.ContactSyncRepository;
import app.content.ConversationRepository;
import app.content.HomepageRefresher;
import app.content.LinkPreviewFetcher;
import app.content.OnboardingRepository;
import app.content.PageRepository;
import app.content.SsoRepository;
import app.content.TimelineInteractor;

import app.main.BaseUrlResolver;
import app.data.CommentDaoWrapper;
import local.TimelineRepository;
import app.errors.ErrorHandler;
import app.feed.FeedCommentRepository;
import app.images.ImageHelper;
import app.prefs.PreferencesProvider;
import app.resources.ResourceRepository;
import app.json.SessionStore;

import app.sync.AttachmentRepository;
import app.sync.UploadManager;

import app.ui.util.AppsDao;
import app.ui.util.CommunityDao;
import app.ui.util.HomepageDao;
import app.ui.util.HomepageLayoutDao;
import app.ui.util.LandingPageDao;
import app.ui.util.MessageCache;
import app.ui.util.NewsDao;
import app.ui.util.PageDao;
import app.ui.util.StorageHelper;
import app.ui.util.TranslationDao;
import app.ui.util.WidgetDao;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

/**
 * Acts as the view-model component and as the entry point through which the view-model factory
 * reads the provider map.
 */
public final class ViewModelCImpl implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent, zk.OwnerScope {

    /**
     * Application graph that every factory method reads from; it stays fixed for the lifetime of
     * this component.
     */
    public final ApplicationComponent singletonComponent;

    /**
     * SavedStateHandle supplied when this component was created; both static accessors return it
     * unchanged.
     */
    public final SavedStateHandle savedStateOwner;

    /**
     * Each providerN is a ViewModelFactory2 for index N with this component as its source. It is
     * stored unwrapped, so whether a slot reuses what it built depends on ViewModelFactory2
     * itself.
     */
    public ViewModelFactory2 provider0;

    public ViewModelFactory2 provider1;

    public ViewModelFactory2 provider2;

    public ViewModelFactory2 provider3;

    public ViewModelFactory2 provider4;

    public ViewModelFactory2 provider5;

    public ViewModelFactory2 provider6;

    public ViewModelFactory2 provider7;

    public ViewModelFactory2 provider8;

    public ViewModelFactory2 provider9;

    public ViewModelFactory2 provider10;

    public ViewModelFactory2 provider11;

    public ViewModelFactory2 provider12;

    public ViewModelFactory2 provider13;

    public ViewModelFactory2 provider14;

    public ViewModelFactory2 provider15;

    public ViewModelFactory2 provider16;

    public ViewModelFactory2 provider17;

    public ViewModelFactory2 provider18;

    public ViewModelFactory2 provider19;

    public ViewModelFactory2 provider20;

    public ViewModelFactory2 provider21;

    public ViewModelFactory2 provider22;

    public ViewModelFactory2 provider23;

    public ViewModelFactory2 provider24;

    public ViewModelFactory2 provider25;

    public ViewModelFactory2 provider26;

    public ViewModelFactory2 provider27;

    public ViewModelFactory2 provider28;

    public ViewModelFactory2 provider29;

    public ViewModelFactory2 provider30;

    public ViewModelFactory2 provider31;

    public ViewModelFactory2 provider32;

    public ViewModelFactory2 provider33;

    public ViewModelFactory2 provider34;

    public ViewModelFactory2 provider35;

    public ViewModelFactory2 provider36;

    public ViewModelFactory2 provider37;

    public ViewModelFactory2 provider38;

    public ViewModelFactory2 provider39;

    public ViewModelFactory2 provider40;

    public ViewModelFactory2 provider41;

    public ViewModelFactory2 provider42;

    public ViewModelFactory2 provider43;

    public ViewModelFactory2 provider44;

    public ViewModelFactory2 provider45;

    public ViewModelFactory2 provider46;

    public ViewModelFactory2 provider47;

    public ViewModelFactory2 provider48;

    public ViewModelFactory2 provider49;

    public ViewModelFactory2 provider50;

    public ViewModelFactory2 provider51;

    /**
     * Highest index, giving 53 slots in all, matching the 53 keys in ActivityCImpl's view-model
     * key set.
     */
    public ViewModelFactory2 provider52;

    /**
     * All 53 slots are created here eagerly, whichever view model is actually requested.
     */
    public ViewModelCImpl(
            ApplicationComponent singletonComponent,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateOwnerParam) {

        this.singletonComponent = singletonComponent;
        this.savedStateOwner = savedStateOwnerParam;
        // The last argument is 1 for all 53 slots here, while ActivityCImpl passes 0 for its
        // indices 0 to 13.
        this.provider0 = new ViewModelFactory2(singletonComponent, this, 0, 1);
        this.provider1 = new ViewModelFactory2(singletonComponent, this, 1, 1);
        this.provider2 = new ViewModelFactory2(singletonComponent, this, 2, 1);
        this.provider3 = new ViewModelFactory2(singletonComponent, this, 3, 1);
        this.provider4 = new ViewModelFactory2(singletonComponent, this, 4, 1);
        this.provider5 = new ViewModelFactory2(singletonComponent, this, 5, 1);
        this.provider6 = new ViewModelFactory2(singletonComponent, this, 6, 1);
        this.provider7 = new ViewModelFactory2(singletonComponent, this, 7, 1);
        this.provider8 = new ViewModelFactory2(singletonComponent, this, 8, 1);
        this.provider9 = new ViewModelFactory2(singletonComponent, this, 9, 1);
        this.provider10 = new ViewModelFactory2(singletonComponent, this, 10, 1);
        this.provider11 = new ViewModelFactory2(singletonComponent, this, 11, 1);
        this.provider12 = new ViewModelFactory2(singletonComponent, this, 12, 1);
        this.provider13 = new ViewModelFactory2(singletonComponent, this, 13, 1);
        this.provider14 = new ViewModelFactory2(singletonComponent, this, 14, 1);
        this.provider15 = new ViewModelFactory2(singletonComponent, this, 15, 1);
        this.provider16 = new ViewModelFactory2(singletonComponent, this, 16, 1);
        this.provider17 = new ViewModelFactory2(singletonComponent, this, 17, 1);
        this.provider18 = new ViewModelFactory2(singletonComponent, this, 18, 1);
        this.provider19 = new ViewModelFactory2(singletonComponent, this, 19, 1);
        this.provider20 = new ViewModelFactory2(singletonComponent, this, 20, 1);
        this.provider21 = new ViewModelFactory2(singletonComponent, this, 21, 1);
        this.provider22 = new ViewModelFactory2(singletonComponent, this, 22, 1);
        this.provider23 = new ViewModelFactory2(singletonComponent, this, 23, 1);
        this.provider24 = new ViewModelFactory2(singletonComponent, this, 24, 1);
        this.provider25 = new ViewModelFactory2(singletonComponent, this, 25, 1);
        this.provider26 = new ViewModelFactory2(singletonComponent, this, 26, 1);
        this.provider27 = new ViewModelFactory2(singletonComponent, this, 27, 1);
        this.provider28 = new ViewModelFactory2(singletonComponent, this, 28, 1);
        this.provider29 = new ViewModelFactory2(singletonComponent, this, 29, 1);
        this.provider30 = new ViewModelFactory2(singletonComponent, this, 30, 1);
        this.provider31 = new ViewModelFactory2(singletonComponent, this, 31, 1);
        this.provider32 = new ViewModelFactory2(singletonComponent, this, 32, 1);
        this.provider33 = new ViewModelFactory2(singletonComponent, this, 33, 1);
        this.provider34 = new ViewModelFactory2(singletonComponent, this, 34, 1);
        this.provider35 = new ViewModelFactory2(singletonComponent, this, 35, 1);
        this.provider36 = new ViewModelFactory2(singletonComponent, this, 36, 1);
        this.provider37 = new ViewModelFactory2(singletonComponent, this, 37, 1);
        this.provider38 = new ViewModelFactory2(singletonComponent, this, 38, 1);
        this.provider39 = new ViewModelFactory2(singletonComponent, this, 39, 1);
        this.provider40 = new ViewModelFactory2(singletonComponent, this, 40, 1);
        this.provider41 = new ViewModelFactory2(singletonComponent, this, 41, 1);
        this.provider42 = new ViewModelFactory2(singletonComponent, this, 42, 1);
        this.provider43 = new ViewModelFactory2(singletonComponent, this, 43, 1);
        this.provider44 = new ViewModelFactory2(singletonComponent, this, 44, 1);
        this.provider45 = new ViewModelFactory2(singletonComponent, this, 45, 1);
        this.provider46 = new ViewModelFactory2(singletonComponent, this, 46, 1);
        this.provider47 = new ViewModelFactory2(singletonComponent, this, 47, 1);
        this.provider48 = new ViewModelFactory2(singletonComponent, this, 48, 1);
        this.provider49 = new ViewModelFactory2(singletonComponent, this, 49, 1);
        this.provider50 = new ViewModelFactory2(singletonComponent, this, 50, 1);
        this.provider51 = new ViewModelFactory2(singletonComponent, this, 51, 1);
        this.provider52 = new ViewModelFactory2(singletonComponent, this, 52, 1);

    }

    /**
     * Static accessor that returns the same handle as accessSavedStateOwner.
     */
    public static SavedStateHandle savedStateOwner(ViewModelCImpl component) {
        return component.savedStateOwner;
    }

    /**
     * Builds a new CommunitySyncRepository per call. Unlike most builders here, it takes
     * databaseProvider instead of the memory database.
     */
    public static CommunitySyncRepository createSyncRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // The argument order is error handler, API, database, coroutine context, which differs
        // from the API-first order most other builders use.
        return new CommunitySyncRepository((ErrorHandler) singletonComponent.errorHandlerProvider.get(), (CoyoApiInterface) singletonComponent.apiProvider.get(), (CoyoDatabase) singletonComponent.databaseProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get());
    }

    /**
     * Delegates to messageRepository, so every call yields a different CommentableRepository.
     */
    public static CommentableRepository getMessageDataSource(ViewModelCImpl component) {
        return component.messageRepository();
    }

    /**
     * Same construction as ActivityCImpl.createMessageRepository: API, session store, memory
     * database and error handler, in that order. Several builders below call it, and each of them
     * receives its own instance.
     */
    public final CommentableRepository messageRepository() {
        return new CommentableRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get());
    }

    /**
     * Returns a new CommentService from cacheRepository; getStoryDataSource() and
     * accessStoryDataSource reach the same method.
     */
    public static CommentService getStoryDataSource(ViewModelCImpl component) {
        return component.cacheRepository();
    }

    /**
     * Returns a new CommunityRepository on each call through channelRepository.
     */
    public static CommunityRepository getChannelRepository(ViewModelCImpl component) {
        return component.channelRepository();
    }

    public static ContactSyncRepository createFileRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // syncScope() is invoked for each new repository, and syncOptions comes from
        // ApplicationComponent's static helper at the same moment.
        return new ContactSyncRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), singletonComponent.syncScope(), (AttachmentRepository) singletonComponent.attachmentRepositoryProvider.get(), (app.ui.util.SyncMarkerDao) singletonComponent.syncMarkerDaoProvider.get(), ApplicationComponent.syncOptions(singletonComponent));
    }

    public static FeedTranslationRepository createUploadRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes only three dependencies: API, memory database and error handler.
        return new FeedTranslationRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get());
    }

    public static FileSyncRepository createAttachmentRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Six dependencies in constructor order: API, session store, error handler, memory
        // database, storage helper, coroutine context.
        return new FileSyncRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get(), (CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get(), (StorageHelper) singletonComponent.storageHelperProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get());
    }

    public static HomepageRefresher createSessionRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Reads the homepage, widget, latest-blog-article and video-preview DAOs plus API, error
        // handler and context; createFeedsRepository returns exactly what this method builds.
        return new HomepageRefresher((CoyoApiInterface) singletonComponent.apiProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get(), (HomepageDao) singletonComponent.homepageDaoProvider.get(), (WidgetDao) singletonComponent.widgetDaoProvider.get(), (app.ui.util.LatestBlogArticleDao) singletonComponent.latestBlogArticleDaoProvider.get(), (app.ui.util.VideoPreviewDataDao) singletonComponent.videoPreviewDataDaoProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get());
    }

    public static ApiHolder createWorkerRepository(ViewModelCImpl component) {
        // Wraps only the API instance from the graph.
        return new ApiHolder((CoyoApiInterface) component.singletonComponent.apiProvider.get());
    }

    public static ImageHelper createAppContextProvider(ViewModelCImpl component) {
        // Reads the context directly from applicationModule's field, not through a provider.
        Context context = component.singletonComponent.applicationModule.context;
        // the application context has to be present
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new ImageHelper(context);
    }

    public static ConversationRepository createConversationRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes ten arguments, and the CommentableRepository passed in is built just for this
        // ConversationRepository, not shared with other repositories from this component.
        return new ConversationRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (NewsDao) singletonComponent.newsDaoProvider.get(), (TranslationDao) singletonComponent.translationDaoProvider.get(), component.messageRepository(), (CoroutineContext) singletonComponent.dispatcherProvider.get(), (TranslationCache) singletonComponent.translationCacheProvider.get(), singletonComponent.syncScope(), (JitTranslationRepository) singletonComponent.jitTranslationRepositoryProvider.get());
    }

    public static OnboardingRepository createOnboardingRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Uses onboardApiProvider, the separate onboarding API, instead of apiProvider.
        return new OnboardingRepository((OnboardApiInterface) singletonComponent.onboardApiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get());
    }

    public static LinkPreviewFetcher createContactRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes the error view model from the graph in place of the ErrorHandler most other
        // builders use; createImageUploader delegates here.
        return new LinkPreviewFetcher((CoyoApiInterface) singletonComponent.apiProvider.get(), (app.errors.ErrorViewModel) singletonComponent.errorViewModelProvider.get());
    }

    public static PageRepository createOnboardRepository(ViewModelCImpl component) {
        return component.onboardRepository();
    }

    /**
     * Builds a PageRepository with the page and apps DAOs. Every call, including those through
     * createOnboardRepository, getSyncService and accessSyncService, creates a new one.
     */
    public final PageRepository onboardRepository() {
        return new PageRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get(), (PageDao) singletonComponent.pageDaoProvider.get(), (AppsDao) singletonComponent.appsDaoProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get());
    }

    public static CommunityFeedRepository createEventSyncService(ViewModelCImpl component) {
        // Each call builds its own PageRepository and CommunityRepository, so two
        // CommunityFeedRepository objects never share them.
        return new CommunityFeedRepository((CoyoApiInterface) component.singletonComponent.apiProvider.get(), component.onboardRepository(), component.channelRepository());
    }

    /**
     * The app store and user store providers both yield a Scheduler. Swapping their positions would
     * still compile but would exchange the two stores.
     */
    public static PreferencesProvider createPreferencesProvider(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        return new PreferencesProvider((ErrorHandler) singletonComponent.errorHandlerProvider.get(), (io.reactivex.Scheduler) singletonComponent.appStoreProvider.get(), (io.reactivex.Scheduler) singletonComponent.userStoreProvider.get());
    }

    public static AccountRepository createLoginRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Uses the same API and session store pair as createLanguageSettings and
        // createUserProfileRepository, each producing a distinct type.
        return new AccountRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get());
    }

    public static SsoRepository createSsoRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Four dependencies: base URL resolver, coroutine context, OkHttp client and API;
        // createImageUrlConfig uses the same four in the same order.
        return new SsoRepository((BaseUrlResolver) singletonComponent.baseUrlResolverProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get(), (okhttp3.OkHttpClient) singletonComponent.httpClientProvider.get(), (CoyoApiInterface) singletonComponent.apiProvider.get());
    }

    public static TimelineInteractor createNotificationRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Gets its own new CommentableRepository, and requests syncScope() per construction;
        // createTimelineInteractor delegates here.
        return new TimelineInteractor((CoyoApiInterface) singletonComponent.apiProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (TimelineRepository) singletonComponent.timelineRepositoryProvider.get(), component.messageRepository(), (TranslationCache) singletonComponent.translationCacheProvider.get(), singletonComponent.syncScope());
    }

    public static ResourceRepository createResourceRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // The Resources come from the application graph's resourcesProvider.
        return new ResourceRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (Resources) singletonComponent.resourcesProvider.get());
    }

    public static CallbackRepository createCallbackRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Pairs the API with the upload manager.
        return new CallbackRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (UploadManager) singletonComponent.uploadManagerProvider.get());
    }

    public static FeedCommentRepository createFeedCommentRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // The fourth argument is a new CommentService from cacheRepository, owned by this
        // repository alone.
        return new FeedCommentRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), component.cacheRepository(), (CoroutineContext) singletonComponent.dispatcherProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get());
    }

    public final CommunityRepository channelRepository() {
        // Seven dependencies, including the error view model and the invalidation tracker; every
        // CommunityRepository built in this class comes from here.
        return new CommunityRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (CommunityDao) singletonComponent.communityDaoProvider.get(), (AppsDao) singletonComponent.appsDaoProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (app.errors.ErrorViewModel) singletonComponent.errorViewModelProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get(), (InvalidationTracker) singletonComponent.invalidationTrackerProvider.get());
    }

    public final CommentService cacheRepository() {
        // Six dependencies, including the comment DAO wrapper and translation cache; every
        // CommentService here, such as those inside FeedCommentRepository and CommentsInteractor,
        // is created through this method.
        return new CommentService((CoyoApiInterface) singletonComponent.apiProvider.get(), (CommentDaoWrapper) singletonComponent.commentDaoWrapperProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (TranslationCache) singletonComponent.translationCacheProvider.get(), singletonComponent.syncScope());
    }


    /**
     * The view-model providers by class name, in the order of ActivityCImpl's view-model keys:
     * provider n builds the view model of key n.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps insertion order, so iteration follows provider index 0 to 52; the
        // map is rebuilt on every call.
        java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.LinkedHashMap<>();
        // The raw Provider casts are unchecked, so a slot that built the wrong type would only
        // fail when that view model is requested.
        map.put("com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel", (javax.inject.Provider) provider0);
        map.put("com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel", (javax.inject.Provider) provider1);
        map.put("com.quaranix.messenger.android.feature.apps.AllAppsViewModel", (javax.inject.Provider) provider2);
        map.put("com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel", (javax.inject.Provider) provider3);
        map.put("com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel", (javax.inject.Provider) provider4);
        map.put("com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel", (javax.inject.Provider) provider5);
        // From here on, the names follow ActivityCImpl's laterKeys array in the same order, with
        // laterKeys[i] paired with provider 6 + i.
        map.put("com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel", (javax.inject.Provider) provider6);
        map.put("com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel", (javax.inject.Provider) provider7);
        map.put("com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel", (javax.inject.Provider) provider8);
        map.put("com.quaranix.messenger.android.feature.channel.ChannelViewModel", (javax.inject.Provider) provider9);
        map.put("com.quaranix.messenger.android.feature.home.news.CommentsViewModel", (javax.inject.Provider) provider10);
        map.put("com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel", (javax.inject.Provider) provider11);
        map.put("com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel", (javax.inject.Provider) provider12);
        map.put("com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel", (javax.inject.Provider) provider13);
        map.put("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel", (javax.inject.Provider) provider14);
        map.put("com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel", (javax.inject.Provider) provider15);
        map.put("com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel", (javax.inject.Provider) provider16);
        map.put("com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel", (javax.inject.Provider) provider17);
        map.put("com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel", (javax.inject.Provider) provider18);
        map.put("com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel", (javax.inject.Provider) provider19);
        map.put("com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel", (javax.inject.Provider) provider20);
        map.put("com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel", (javax.inject.Provider) provider21);
        map.put("com.quaranix.messenger.android.feature.events.EventDetailViewModel", (javax.inject.Provider) provider22);
        map.put("com.quaranix.messenger.android.feature.events.EventListViewModel", (javax.inject.Provider) provider23);
        map.put("com.quaranix.messenger.android.feature.home.news.FeedsViewModel", (javax.inject.Provider) provider24);
        map.put("com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel", (javax.inject.Provider) provider25);
        map.put("com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel", (javax.inject.Provider) provider26);
        // Example: HomeViewModel is laterKeys[21] in ActivityCImpl, so key 6 + 21 = 27, and here
        // it maps to provider27.
        map.put("com.quaranix.messenger.android.feature.home.HomeViewModel", (javax.inject.Provider) provider27);
        map.put("com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel", (javax.inject.Provider) provider28);
        map.put("com.quaranix.messenger.android.feature.settings.LanguageViewModel", (javax.inject.Provider) provider29);
        map.put("com.quaranix.messenger.android.feature.likes.LikesViewModel", (javax.inject.Provider) provider30);
        map.put("com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel", (javax.inject.Provider) provider31);
        map.put("com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel", (javax.inject.Provider) provider32);
        map.put("com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel", (javax.inject.Provider) provider33);
        map.put("com.quaranix.messenger.android.feature.home.news.NewsViewModel", (javax.inject.Provider) provider34);
        map.put("com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel", (javax.inject.Provider) provider35);
        map.put("com.quaranix.messenger.android.feature.onboard.OnboardingViewModel", (javax.inject.Provider) provider36);
        map.put("com.quaranix.messenger.android.feature.cybetor.CybeTorViewModel", (javax.inject.Provider) provider37);
        map.put("com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel", (javax.inject.Provider) provider38);
        map.put("com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel", (javax.inject.Provider) provider39);
        map.put("com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel", (javax.inject.Provider) provider40);
        map.put("com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel", (javax.inject.Provider) provider41);
        map.put("com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel", (javax.inject.Provider) provider42);
        map.put("com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel", (javax.inject.Provider) provider43);
        map.put("com.quaranix.messenger.android.feature.search.SearchViewModel", (javax.inject.Provider) provider44);
        map.put("com.quaranix.messenger.android.feature.settings.password.SecurityViewModel", (javax.inject.Provider) provider45);
        map.put("com.quaranix.messenger.android.feature.settings.SettingsViewModel", (javax.inject.Provider) provider46);
        map.put("com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel", (javax.inject.Provider) provider47);
        map.put("com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel", (javax.inject.Provider) provider48);
        map.put("com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel", (javax.inject.Provider) provider49);
        map.put("com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel", (javax.inject.Provider) provider50);
        map.put("com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel", (javax.inject.Provider) provider51);
        map.put("com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel", (javax.inject.Provider) provider52);
        // LazyClassKeyMap looks classes up by name, so the string keys need not be loaded as
        // classes until a view model is requested; a misspelled name simply never matches.
        return dagger.internal.LazyClassKeyMap.of(map);
    }

    /**
     * No view model of the graph is built with assisted arguments.
     */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add entries to it.
        return java.util.Collections.emptyMap();
    }

    /**
     * Instance form of the static getChannelRepository; it returns a new repository on each call.
     */
    public final CommunityRepository getChannelRepository() {
        return channelRepository();
    }

    /**
     * Instance form of the static getMessageDataSource, which is new on each call.
     */
    public final CommentableRepository getMessageDataSource() {
        return messageRepository();
    }

    /**
     * Instance form of the static getStoryDataSource, which is new on each call.
     */
    public final CommentService getStoryDataSource() {
        return cacheRepository();
    }

    /**
     * The page repository, a new one on each call.
     */
    public final PageRepository getSyncService() {
        return onboardRepository();
    }

    /**
     * Static twins of the instance getters follow; each delegates to the same builder method and
     * shares its no-caching behaviour.
     */
    public static CommunityRepository accessChannelRepository(ViewModelCImpl component) {
        return component.channelRepository();
    }

    public static CommentableRepository accessMessageDataSource(ViewModelCImpl component) {
        return component.messageRepository();
    }

    /**
     * Returns the same handle as savedStateOwner(component).
     */
    public static SavedStateHandle accessSavedStateOwner(ViewModelCImpl component) {
        return component.savedStateOwner;
    }

    public static CommentService accessStoryDataSource(ViewModelCImpl component) {
        return component.cacheRepository();
    }

    public static PageRepository accessSyncService(ViewModelCImpl component) {
        return component.onboardRepository();
    }

    /**
     * Returns exactly what createNotificationRepository builds.
     */
    public static TimelineInteractor createTimelineInteractor(ViewModelCImpl component) {
        return createNotificationRepository(component);
    }

    /**
     * Returns exactly what createSessionRepository builds.
     */
    public static HomepageRefresher createFeedsRepository(ViewModelCImpl component) {
        return createSessionRepository(component);
    }

    /**
     * Returns exactly what createContactRepository builds.
     */
    public static LinkPreviewFetcher createImageUploader(ViewModelCImpl component) {
        return createContactRepository(component);
    }

    public static app.content.ImageUrlConfig createImageUrlConfig(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Uses the same four dependencies, in the same order, as createSsoRepository.
        return new app.content.ImageUrlConfig((BaseUrlResolver) singletonComponent.baseUrlResolverProvider.get(), (CoroutineContext) singletonComponent.dispatcherProvider.get(), (okhttp3.OkHttpClient) singletonComponent.httpClientProvider.get(), (CoyoApiInterface) singletonComponent.apiProvider.get());
    }

    public static contacts.ContactsInteractor createContactsInteractor(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Delegates building of the wrapped repository to ApplicationComponent's static
        // createFileRepository, passing the application graph.
        return new contacts.ContactsInteractor(ApplicationComponent.createFileRepository(singletonComponent));
    }

    /**
     * Pages and communities of the search screen, each from a new repository.
     */
    public static repository.ContentSearchRepository createContentSearchRepository(ViewModelCImpl component) {
        // The new PageRepository and CommunityRepository are built first and then passed along
        // with the API, the same three arguments that createEventSyncService uses.
        return new repository.ContentSearchRepository((CoyoApiInterface) component.singletonComponent.apiProvider.get(), component.onboardRepository(), component.channelRepository());
    }

    public static repository.DocumentsRepository createDocumentsRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes the API plus the memory database, written here with its fully qualified type name.
        return new repository.DocumentsRepository((CoyoApiInterface) singletonComponent.apiProvider.get(),
                (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get());
    }

    public static repository.FileDetailsRepository createFileDetailsRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes the API and memory database only.
        return new repository.FileDetailsRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get());
    }

    public static search.SearchRepository createGroupMembersHolder(ViewModelCImpl component) {
        // Delegates entirely to ApplicationComponent.createUserRepository, whose result type is
        // search.SearchRepository.
        return ApplicationComponent.createUserRepository(component.singletonComponent);
    }

    public static app.community.SettingsRepository createLanguageSettings(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes the API and session store only.
        return new app.community.SettingsRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get());
    }

    public static domain.MaintenanceInteractor createSearchFilters(ViewModelCImpl component) {
        // Takes only the API.
        return new domain.MaintenanceInteractor((CoyoApiInterface) component.singletonComponent.apiProvider.get());
    }

    public static time.TimeRenderer createVoiceRecorder(ViewModelCImpl component) {
        // Passes the application module's context field directly.
        return new time.TimeRenderer(component.singletonComponent.applicationModule.context);
    }

    public static app.ralroto.WikiAppRepository createWikiRepository(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // The DAO is fetched from the memory database on each call through wikiArticleDao(), so
        // the repository holds that DAO, not the database.
        return new app.ralroto.WikiAppRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), ((CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get()).wikiArticleDao(), (ErrorHandler) singletonComponent.errorHandlerProvider.get());
    }

    public static app.content.CommentsInteractor createCommentsInteractor(ViewModelCImpl component) {
        // Wraps a new CommentService from cacheRepository.
        return new app.content.CommentsInteractor(component.cacheRepository());
    }

    public static app.content.BackendVersionChecker createBackendVersionChecker(ViewModelCImpl component) {
        ApplicationComponent singletonComponent = component.singletonComponent;
        // Takes the onboarding API and session store, like createOnboardingRepository, but returns
        // a different type.
        return new app.content.BackendVersionChecker((OnboardApiInterface) singletonComponent.onboardApiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get());
    }

    public static content.NewsRepository createNewsRepository(ViewModelCImpl component) {
        // Takes the API plus the memory database.
        return new content.NewsRepository((CoyoApiInterface) component.singletonComponent.apiProvider.get(),
                (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) component.singletonComponent.memoryDatabaseProvider.get());
    }

    /**
     * The content translation repository of the news, blog and notification screens, built as
     * the activity component builds it, with a new CommentableRepository.
     */
    public static app.content.ContentTranslationRepository createContentTranslationRepository(ViewModelCImpl component) {
        ApplicationComponent c = component.singletonComponent;
        // Unlike the other builders, it takes the API from coyoApiProvider and the coroutine
        // context from repositoryContextProvider. It also adds the comment DAO, the result of
        // createSessionProvider() and the widget repository.
        return new app.content.ContentTranslationRepository((CoyoApiInterface) c.coyoApiProvider.get(), (ErrorHandler) c.errorHandlerProvider.get(), (SessionStore) c.sessionStoreProvider.get(), (NewsDao) c.newsDaoProvider.get(), (app.ui.util.CommentDao) c.commentDaoProvider.get(), component.messageRepository(), (CoroutineContext) c.repositoryContextProvider.get(), (JitTranslationRepository) c.jitTranslationRepositoryProvider.get(), c.createSessionProvider(), (domain.WidgetRepository) c.widgetRepositoryProvider.get());
    }

    public static repository.ChannelAttachmentsRepository createChannelAttachmentsRepository(ViewModelCImpl component) {
        // Takes only the API.
        return new repository.ChannelAttachmentsRepository((CoyoApiInterface) component.singletonComponent.apiProvider.get());
    }

    public static data.UserProfileRepository createUserProfileRepository(ViewModelCImpl component) {
        ApplicationComponent c = component.singletonComponent;
        // Takes the API and session store only.
        return new data.UserProfileRepository((CoyoApiInterface) c.apiProvider.get(), (SessionStore) c.sessionStoreProvider.get());
    }
}
