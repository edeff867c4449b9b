/*
 * Builds a DeepLinkRouter for an activity. On each call it assembles six repositories and
 * interactors from the activity component's singleton component, then hands them to the router
 * along with the caller's navigator and coroutine context. The activity component is reached by
 * casting the owner of the held ViewModelFactory2, so this only works when that owner is an
 * ActivityCImpl. Nothing is cached: every call constructs new repository objects, while services
 * obtained from providers are whatever those providers return.
 */
package app.di2;

import android.content.Context;

import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;
import app.deeplink.FeatureManager;
import app.json.SessionStore;
import app.ui.util.AppsDao;
import app.ui.util.CommunityDao;
import app.ui.util.FileCache;
import app.ui.util.NewsDao;
import app.ui.util.TimelineDao;
import app.ui.util.UsersDao;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.community.CommunityMembersRepository;
import app.community.CommunityRepository;
import app.community.InvalidationTracker;
import app.community.JitTranslationRepository;
import app.community.MediaRepository;
import app.community.TranslationsCache;
import kotlin.coroutines.CoroutineContext;
import app.errors.ErrorViewModel;
import app.content.AppTranslationRepository;
import app.content.ContentTranslationRepository;
import app.content.PageRepository;
import app.content.TimelineInteractor;
import zk.OwnerScope;
import local.ContactRepository;
import local.TimelineRepository;

public final class ViewModelFactory implements di.ActivityScopedManager {

    public final ViewModelFactory2 component;

    public ViewModelFactory(ViewModelFactory2 component) {
        this.component = component;
    }

    /**
     * Flow: the method reads the application context, session store and FeatureManager. It then
     * builds the timeline interactor and the page, community, settings, content translation and
     * file details repositories in that order. Finally it calls the router constructor with
     * fifteen arguments.
     */
    public final DeepLinkRouter createViewModel(ActivityNavigator activityNavigator, CoroutineContext coroutineContext) {
        ViewModelFactory2 component = this.component;
        Context context = component.component.applicationModule.context;
        // Throws NullPointerException when the application module has no context, before any
        // repository is built.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        ApplicationComponent appComponent = component.component;
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        FeatureManager featureManager = appComponent.createSessionProvider();
        OwnerScope owner = component.owner;
        // A cast to any other OwnerScope implementation throws ClassCastException here; a null
        // owner passes the cast, but getClass on the next line then throws.
        ActivityCImpl activityComponent = (ActivityCImpl) owner;
        activityComponent.getClass();
        ApplicationComponent singletonComponent = activityComponent.singletonComponent;
        // The interactor's message repository comes from
        // activityComponent.createMessageRepository(), so the activity component creates it rather
        // than a static ApplicationComponent helper.
        TimelineInteractor timelineInteractor = new TimelineInteractor((CoyoApiInterface) singletonComponent.coyoApiProvider.get(),
                (app.errors.ErrorHandler) singletonComponent.errorHandlerProvider.get(),
                (SessionStore) singletonComponent.sessionStoreProvider.get(),
                (TimelineRepository) singletonComponent.timelineRepositoryProvider.get(),
                activityComponent.createMessageRepository(),
                (app.community.TranslationCache) singletonComponent.translationCacheProvider.get(),
                singletonComponent.createSessionProvider());
        // The owner is cast again for each repository; every cast yields the same object, so each
        // lookup reads the singletonComponent field of that one activity component.
        ActivityCImpl activityComponent2 = (ActivityCImpl) owner;
        activityComponent2.getClass();
        ApplicationComponent singletonComponent2 = activityComponent2.singletonComponent;
        PageRepository pageRepository = new PageRepository((CoyoApiInterface) singletonComponent2.coyoApiProvider.get(),
                (SessionStore) singletonComponent2.sessionStoreProvider.get(),
                (app.errors.ErrorHandler) singletonComponent2.errorHandlerProvider.get(),
                (app.ui.util.PageDao) singletonComponent2.pageDaoProvider.get(),
                (AppsDao) singletonComponent2.appsDaoProvider.get(),
                (CoroutineContext) singletonComponent2.repositoryContextProvider.get());
        ApplicationComponent singletonComponent3 = ((ActivityCImpl) owner).singletonComponent;
        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) singletonComponent3.coyoApiProvider.get();
        CommunityDao communityDao = (CommunityDao) singletonComponent3.communityDaoProvider.get();
        AppsDao appsDao = (AppsDao) singletonComponent3.appsDaoProvider.get();
        SessionStore sessionStore2 = (SessionStore) singletonComponent3.sessionStoreProvider.get();
        ErrorViewModel errorViewModel = (ErrorViewModel) singletonComponent3.errorViewModelProvider.get();
        CoroutineContext repositoryContext = (CoroutineContext) singletonComponent3.repositoryContextProvider.get();
        InvalidationTracker invalidationTracker = (InvalidationTracker) singletonComponent3.invalidationTrackerProvider.get();
        // The community repository is the only object here that receives the invalidation tracker.
        CommunityRepository communityRepository = new CommunityRepository(coyoApiInterface, communityDao, appsDao, sessionStore2, errorViewModel, repositoryContext, invalidationTracker);
        ApplicationComponent singletonComponent4 = ((ActivityCImpl) owner).singletonComponent;
        CoyoApiInterface coyoApiInterface2 = (CoyoApiInterface) singletonComponent4.coyoApiProvider.get();
        SessionStore sessionStore3 = (SessionStore) singletonComponent4.sessionStoreProvider.get();
        // This local is built from the API and the session store only.
        app.community.SettingsRepository communityMembersRepository = new app.community.SettingsRepository(coyoApiInterface2, sessionStore3);
        // createFileRepository is a static helper given the application component taken from the
        // factory, not the activity's singleton component.
        ContactRepository repo = ApplicationComponent.createFileRepository(appComponent);
        ActivityCImpl activityComponent3 = (ActivityCImpl) owner;
        ApplicationComponent singletonComponent5 = activityComponent3.singletonComponent;
        CoyoApiInterface coyoApiInterface3 = (CoyoApiInterface) singletonComponent5.coyoApiProvider.get();
        app.errors.ErrorHandler errorViewModel2 = (app.errors.ErrorHandler) singletonComponent5.errorHandlerProvider.get();
        SessionStore sessionStore4 = (SessionStore) singletonComponent5.sessionStoreProvider.get();
        NewsDao newsDao = (NewsDao) singletonComponent5.newsDaoProvider.get();
        app.ui.util.CommentDao usersDao = (app.ui.util.CommentDao) singletonComponent5.commentDaoProvider.get();
        // The content translation repository gets its message repository from a second
        // createMessageRepository call.
        app.content.CommentableRepository messageRepo = activityComponent3.createMessageRepository();
        CoroutineContext repositoryContext2 = (CoroutineContext) singletonComponent5.repositoryContextProvider.get();
        JitTranslationRepository jitTranslationRepository = (JitTranslationRepository) singletonComponent5.jitTranslationRepositoryProvider.get();
        FeatureManager featureManager2 = singletonComponent5.createSessionProvider();
        domain.WidgetRepository translationsCache = (domain.WidgetRepository) singletonComponent5.widgetRepositoryProvider.get();
        // Ten constructor arguments in this order: API, error handler, session store, news DAO,
        // comment DAO, message repository, repository context, JIT translation repository,
        // FeatureManager and widget repository.
        ContentTranslationRepository contentTranslationRepository = new ContentTranslationRepository(coyoApiInterface3, errorViewModel2, sessionStore4, newsDao, usersDao, messageRepo, repositoryContext2, jitTranslationRepository, featureManager2, translationsCache);
        ApplicationComponent singletonComponent6 = ((ActivityCImpl) owner).singletonComponent;
        CoyoApiInterface coyoApiInterface4 = (CoyoApiInterface) singletonComponent6.coyoApiProvider.get();
        SessionStore sessionStore5 = (SessionStore) singletonComponent6.sessionStoreProvider.get();
        ErrorViewModel errorViewModel3 = (ErrorViewModel) singletonComponent6.errorViewModelProvider.get();
        CoyoMemoryDatabase coyoMemoryDatabase = (CoyoMemoryDatabase) singletonComponent6.memoryDatabaseProvider.get();
        FileCache fileCache = (FileCache) singletonComponent6.fileCacheProvider.get();
        CoroutineContext repositoryContext3 = (CoroutineContext) singletonComponent6.repositoryContextProvider.get();
        // The file details repository is built from the API and the in-memory database only.
        repository.FileDetailsRepository mediaRepository = new repository.FileDetailsRepository(coyoApiInterface4, coyoMemoryDatabase);
        // These last three services come from the factory's application component rather than the
        // owner's singleton component.
        AppTranslationRepository appTranslationRepository = (AppTranslationRepository) appComponent.appTranslationRepositoryProvider.get();
        CoroutineContext repositoryContext4 = (CoroutineContext) appComponent.repositoryContextProvider.get();
        ErrorViewModel errorViewModel4 = (ErrorViewModel) appComponent.errorViewModelProvider.get();
        // Positions 13 and 14 are both CoroutineContext, with the caller's context first and the
        // application repository context second; swapping them would still compile, so keep this
        // order.
        return new DeepLinkRouter(context, sessionStore, activityNavigator, featureManager, timelineInteractor, pageRepository, communityRepository, communityMembersRepository, repo, contentTranslationRepository, mediaRepository, appTranslationRepository, coroutineContext, repositoryContext4, errorViewModel4);
    }

}
