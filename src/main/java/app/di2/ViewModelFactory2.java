/*
 * Builds objects on request for a dependency-injection graph. Each instance is fixed at
 * construction to one binding, chosen by a group and a case index, and get() turns that pair into
 * a new object. Group 0 yields one of fourteen helper objects, each handed this provider itself.
 * Any other group yields one of fifty-three ViewModels. Their constructor arguments come from
 * providers and factory methods on the ApplicationComponent and, in most cases, from the owner
 * cast to ViewModelCImpl. Nothing is cached here: dependencies are requested in the order written,
 * each time get() runs.
 */
package app.di2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import biometric.BiometricSettings;

import com.quaranix.messenger.android.feature.apps.AllAppsViewModel;
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel;
import com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;
import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel;
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel;
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel;
import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel;
import com.quaranix.messenger.android.feature.home.news.NewsViewModel;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel;
import com.quaranix.messenger.android.feature.likes.LikesViewModel;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel;
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel;
import com.quaranix.messenger.android.feature.cybetor.CybeTorViewModel;
import com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel;
import com.quaranix.messenger.android.feature.search.SearchViewModel;
import com.quaranix.messenger.android.feature.settings.LanguageViewModel;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.squareup.moshi.JsonAdapter;

import contacts.ContactsInteractor;

import app.content.AppTranslationRepository;
import app.content.BookmarkRepository;
import app.content.ChannelRepository;
import app.content.CommentService;
import app.content.CommentableRepository;
import app.content.ContactSyncRepository;
import app.content.ContentTranslationRepository;
import app.content.ImageUploader;
import app.content.ImageUrlConfig;
import data.OnboardRepository;
import app.content.PageRepository;
import data.SearchFilters;
import app.content.TimelineInteractor;
import data.UserProfileRepository;

import drafts.DraftRepository;

import app.errors.ErrorViewModel;

import app.event.EventRepository;

import app.deeplink.FeatureManager;

import firebase.CoyoFirebaseDataService;

import groups.GroupMembersHolder;

import images.ImageLoader;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import database.AttachmentDaoWrapper;
import channel.ChannelDaoWrapper;
import app.data.CommentDaoWrapper;
import local.ContactRepository;
import app.database.MessageDaoWrapper;
import local.TimelineRepository;

import app.dialog.LogoutHandler;

import media.VoiceRecorder;

import repository.AnalyticsEventRepository;
import repository.AppsRepository;
import repository.ChannelAttachmentsRepository;
import app.community.CommunityRepository;
import repository.ContentSearchRepository;
import repository.DocumentsRepository;
import repository.FileDetailsRepository;
import app.community.InvalidationTracker;
import app.community.JitTranslationRepository;
import app.settings.ui.LanguageSettings;
import app.community.LikeRepository;
import app.community.NotificationRepository;
import app.community.TranslationsRepository;

import zk.OwnerScope;

import search.SearchRepository;

import security.PasswordPolicy;

import app.json.SessionStore;

import store.ChannelInfoLoader;
import app.ui.util.CommunityDao;
import app.ui.util.FileDetailsDao;
import app.ui.util.NewsDao;
import store.PageSubscriptionManager;
import store.PermissionChecker;
import store.PermissionManager;
import app.ui.util.ResourceLoader;

import app.sync.AppRepository;
import app.sync.AttachmentRepository;
import app.sync.ContactSyncCoordinator;
import data.MessagesSyncerFactory;
import sync.StoryRepository;
import app.sync.UploadManager;
import app.sync.UserSyncScope;
import app.sync.WebSocketSubscriptionManager;

import terms.TermsInteractor;

import app.main.AnalyticsTracker;
import app.main.ContactUtils;
import app.main.FileHelper;
import util.ShareHelper;
import util.TermsHelper;
import app.main.Uniqizer;

import wiki.WikiRepository;

/**
 * Implements Dagger's raw Provider, so callers receive an Object and must cast it to the type they
 * expect for the chosen group and case. The binding is set once, through the constructor, and
 * cannot change because all four fields are final. For example, new ViewModelFactory2(component,
 * owner, 9, 1).get() takes the non-zero group path and returns a new ChannelViewModel. Index 9
 * with group 0 instead yields a ChannelMembersAdapterFactory.
 */
public final class ViewModelFactory2 implements dagger.internal.Provider {
    /**
     * Only compared with 0 in get(). The value 0 selects the helper objects, and every other
     * value, negative ones included, selects the ViewModel cases; beyond that the number carries
     * no meaning in this class.
     */
    public final int group;
    /**
     * Source of almost every dependency: provider fields, accessor methods and factory methods on
     * it are read afresh in each get() call. Group-0 objects are given this provider, not the
     * component itself.
     */
    public final ApplicationComponent component;
    /**
     * Typed as OwnerScope, but every ViewModel case that needs saved state or one of the
     * owner-side repository factories casts it to ViewModelCImpl. A non-null owner of any other
     * type makes those cases fail with ClassCastException. Cases that never read it, such as 0, 1,
     * 8, 16 and 18, work with any owner.
     */
    public final OwnerScope owner;
    /**
     * Index into whichever switch the group selects: 0 to 13 for group 0 and 0 to 52 otherwise. A
     * value outside the range for its group makes get() throw AssertionError rather than return
     * null.
     */
    public final int caseIndex;

    /**
     * Parameters arrive as component, owner, caseIndex, group, which is not the order in which the
     * fields are declared or assigned. The two ints sit side by side, so swapping them at a call
     * site compiles and quietly picks another binding. For example, (component, owner, 2, 0) gives
     * a ViewModelFactory, while (component, owner, 0, 2) gives an AboutViewModel.
     */
    public ViewModelFactory2(ApplicationComponent component, OwnerScope owner, int caseIndex, int group) {
        this.group = group;
        this.component = component;
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    /**
     * Builds and returns a new object for the stored group and case on every call; nothing is
     * remembered between calls, so any sharing of instances has to come from the providers it
     * reads. Within a case, dependencies are requested top to bottom, so a provider that throws
     * stops the build before the constructor runs.
     */
    @Override
    public final Object get() {
        int group = this.group;
        int caseIndex = this.caseIndex;
        // Only two paths exist, case 0 and default, so the default branch serves every non-zero
        // group.
        switch (group) {
            case 0:
                {
                    Object o;
                    // Each helper is constructed with this provider itself rather than with
                    // resolved dependencies. Nothing is requested from the component on this path
                    // before construction, so its cost and failures are deferred to the helper.
                    switch (caseIndex) {
                        case 0:
                            o = new ActivityPresenterFactory(this);
                            break;
                        case 1:
                            o = new DetailsPresenterFactory(this);
                            break;
                        case 2:
                            o = new ViewModelFactory(this);
                            break;
                        case 3:
                            o = new ProviderSupplier3(this);
                            break;
                        case 4:
                            o = new ProviderSupplier4(this);
                            break;
                        case 5:
                            o = new ProviderSupplier5(this);
                            break;
                        case 6:
                            o = new ProviderSupplier6(this);
                            break;
                        case 7:
                            o = new ProviderSupplier7(this);
                            break;
                        case 8:
                            o = new ViewModelFactoryBuilder(this);
                            break;
                        case 9:
                            o = new ChannelMembersAdapterFactory(this);
                            break;
                        case 10:
                            o = new ProviderSupplier10(this);
                            break;
                        case 11:
                            o = new GlobalSearchFactory(this);
                            break;
                        case 12:
                            o = new MainRouterFactory(this);
                            break;
                        case 13:
                            o = new ProviderSupplier13(this);
                            break;
                        default:
                            // Reached for caseIndex below 0 or above 13. The int becomes the
                            // error's detail message, so caseIndex 14 fails here with message 14,
                            // although the same index under any non-zero group builds a
                            // ContactDetailsViewModel.
                            throw new AssertionError(caseIndex);
                    }
                    return o;
                }
            // Taken for every group other than 0, so any non-zero value requests a ViewModel.
            default:
                {
                    // Copied into locals once so every case below reads the same two references.
                    // owner stays typed as OwnerScope, and each case casts it only when it needs
                    // ViewModelCImpl members.
                    OwnerScope owner = this.owner;
                    ApplicationComponent component = this.component;
                    // Each case assigns this exactly once or throws, so the return after the
                    // switch always has a value when it is reached.
                    ViewModel viewModel;
                    // Each case fetches its dependencies and passes them by position to one
                    // constructor. Many parameters share a type: several CoroutineContext, Scheduler,
                    // LikeRepository and TranslationsRepository values come from different
                    // providers. The compiler therefore cannot catch a swapped argument or one
                    // taken from the wrong provider. Match each argument to the constructor's
                    // parameter list, not to the order in which the locals are declared.
                    switch (caseIndex) {
                        // AboutViewModel needs nothing from the owner: all five arguments come
                        // from the component. FeatureManager is obtained by calling
                        // createSessionProvider(), a method rather than a provider field, as in
                        // most cases that need one; cases 48, 49 and 52 call
                        // ApplicationComponent.accessSessionProvider instead.
                        case 0:
                            {
                                FeatureManager featureManager = component.createSessionProvider();
                                // The providers are raw, so each get() result is cast to the
                                // expected type. A provider bound to some other type would fail at
                                // this cast at runtime, not at compile time.
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                CoyoFirebaseDataService firebaseDataService = (CoyoFirebaseDataService) component.firebaseDataServiceProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new AboutViewModel(featureManager, sessionStore, firebaseDataService, analyticsTracker, translationsRepository);
                                break;
                            }
                        // The local named termsHelper holds a util.CoroutineContextProvider taken
                        // from contextProviderProvider, and it is passed sixth, between
                        // errorViewModel and resources. uiScheduler comes from
                        // uiSchedulerProvider, not from the schedulerProvider behind most
                        // Scheduler arguments in this file.
                        case 1:
                            {
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                Scheduler uiScheduler = (Scheduler) component.uiSchedulerProvider.get();
                                TermsInteractor termsInteractor = (TermsInteractor) component.termsInteractorProvider.get();
                                CoyoApiInterface apiInterface = (CoyoApiInterface) component.coyoApiInterfaceProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                util.CoroutineContextProvider termsHelper = (util.CoroutineContextProvider) component.contextProviderProvider.get();
                                Resources resources = (Resources) component.resourcesProvider.get();
                                viewModel = new AcceptTermsViewModel(sessionStore, uiScheduler, termsInteractor, apiInterface, errorViewModel, termsHelper, resources);
                                break;
                            }
                        // The smallest owner-based shape: a dispatcher from the component, plus
                        // the owner's PageRepository and its SavedStateHandle from the
                        // savedStateOwner field. Many later cases repeat this pattern. The handle
                        // usually comes last, but not always: cases 13, 20 and 49 pass it earlier.
                        case 2:
                            {
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                // getSyncService() is an instance method on the owner, also used
                                // for PageRepository in cases 4, 34, 37 and 38; case 52 reaches it
                                // through the static ViewModelCImpl.accessSyncService instead.
                                PageRepository pageRepository = viewModelImpl.getSyncService();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new AllAppsViewModel(dispatcher, pageRepository, savedStateHandle);
                                break;
                            }
                        // Only two dependencies. The owner is cast inline just to read
                        // savedStateOwner, so this case still requires a ViewModelCImpl owner.
                        case 3:
                            {
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new BiometricBlockedViewModel(translationsRepository, savedStateHandle);
                                break;
                            }
                        // BlogArticleDetailsViewModel takes nineteen arguments. Its LikeRepository
                        // comes from likeRepositoryProvider, while case 10 uses
                        // commentLikeRepositoryProvider and case 25 fileLikeRepositoryProvider for
                        // the same type. The provider name, not the type, therefore decides which
                        // LikeRepository a ViewModel receives.
                        case 4:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                // createContentTranslationRepository returns a ContentTranslationRepository,
                                // and the local is named after the type it holds.
                                ContentTranslationRepository contentTranslationRepository = ViewModelCImpl.createContentTranslationRepository(viewModelImpl);
                                // The AnalyticsEventRepository comes from the static factory
                                // ApplicationComponent.createSyncRepository(component) rather than
                                // a provider read. The same call feeds the syncRepository local in
                                // cases 12, 28, 37, 48, 49 and 52.
                                AnalyticsEventRepository analyticsEventRepository = ApplicationComponent.createSyncRepository(component);
                                PageRepository pageRepository = viewModelImpl.getSyncService();
                                FeatureManager featureManager = component.createSessionProvider();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                // The local named permissionChecker holds a dao.ContactDao from
                                // contactDaoProvider. It is passed sixth, right after
                                // errorViewModel; case 46 has a real PermissionChecker under the
                                // same name.
                                dao.ContactDao permissionChecker = (dao.ContactDao) component.contactDaoProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                LikeRepository likeRepository = (LikeRepository) component.likeRepositoryProvider.get();
                                // commentService here is an app.content.CommentsInteractor built
                                // from the owner by createCommentsInteractor. It is not the
                                // CommentService that case 10 gets from getStoryDataSource().
                                app.content.CommentsInteractor commentService = ViewModelCImpl.createCommentsInteractor(viewModelImpl);
                                NewsDao newsDao = (NewsDao) component.newsDaoProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                CommentableRepository commentableRepository = viewModelImpl.getMessageDataSource();
                                AppTranslationRepository appTranslationRepository = (AppTranslationRepository) component.appTranslationRepositoryProvider.get();
                                CommunityRepository communityRepository = viewModelImpl.getChannelRepository();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                // The local appsRepository is a domain.WidgetRepository from
                                // widgetRepositoryProvider. Cases 15 and 28 read the same provider
                                // under the same name, and case 52 reads it through
                                // accessWidgetRepositoryProvider.
                                domain.WidgetRepository appsRepository = (domain.WidgetRepository) component.widgetRepositoryProvider.get();
                                JitTranslationRepository jitTranslationRepository = (JitTranslationRepository) component.jitTranslationRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new BlogArticleDetailsViewModel(contentTranslationRepository, analyticsEventRepository, pageRepository, featureManager, errorViewModel, permissionChecker, sessionStore, dispatcher, likeRepository, commentService, newsDao,
                                        analyticsTracker, commentableRepository, appTranslationRepository, communityRepository, translationsRepository, appsRepository, jitTranslationRepository, savedStateHandle);
                                break;
                            }
                        // The ChannelAttachmentsRepository is built by the static
                        // ViewModelCImpl.createChannelAttachmentsRepository(viewModelImpl) and
                        // held in a local named syncRepository. It is a different type from the
                        // AnalyticsEventRepository that other cases keep under that name.
                        case 5:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                ChannelAttachmentsRepository syncRepository = ViewModelCImpl.createChannelAttachmentsRepository(viewModelImpl);
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new ChannelAttachmentsViewModel(syncRepository, translationsRepository, savedStateHandle);
                                break;
                            }
                        // The ChannelRepository comes from
                        // ApplicationComponent.createMessageRepository(component), which is called
                        // again in every case that needs one (6 to 9, 14, 16, 17, 31 and 32). The
                        // local is named messageRepository or channelRepository depending on the
                        // case.
                        case 6:
                            {
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                ChannelRepository messageRepository = ApplicationComponent.createMessageRepository(component);
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ChannelInfoLoader channelInfoLoader = (ChannelInfoLoader) component.channelInfoLoaderProvider.get();
                                PermissionManager permissionManager = (PermissionManager) component.permissionManagerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new ChannelDetailsViewModel(scheduler, messageRepository, errorViewModel, sessionStore, channelInfoLoader, permissionManager, translationsRepository, savedStateHandle);
                                break;
                            }
                        // Requests the same eight dependencies, in the same order, as case 6 and
                        // differs only in building ChannelGroupDetailsViewModel. The two lists are
                        // written out separately, so editing one does not change the other.
                        case 7:
                            {
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                ChannelRepository messageRepository = ApplicationComponent.createMessageRepository(component);
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ChannelInfoLoader channelInfoLoader = (ChannelInfoLoader) component.channelInfoLoaderProvider.get();
                                PermissionManager permissionManager = (PermissionManager) component.permissionManagerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new ChannelGroupDetailsViewModel(scheduler, messageRepository, errorViewModel, sessionStore, channelInfoLoader, permissionManager, translationsRepository, savedStateHandle);
                                break;
                            }
                        // Unlike cases 6 and 7, the local named channelInfoLoader here is a
                        // dao.ChannelDao from channelDaoProvider, and permissionChecker is a
                        // dao.ContactDao. The two Scheduler values go first and ninth: scheduler
                        // from schedulerProvider and workerScheduler from workerSchedulerProvider.
                        // The Executor and the worker CoroutineContext follow, tenth and eleventh.
                        case 8:
                            {
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                ChannelRepository messageRepository = ApplicationComponent.createMessageRepository(component);
                                dao.ContactDao permissionChecker = (dao.ContactDao) component.contactDaoProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                dao.ChannelDao channelInfoLoader = (dao.ChannelDao) component.channelDaoProvider.get();
                                CoyoDatabase database = (CoyoDatabase) component.databaseProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                Scheduler workerScheduler = (Scheduler) component.workerSchedulerProvider.get();
                                Executor executor = (Executor) component.executorProvider.get();
                                CoroutineContext workerDispatcher = (CoroutineContext) component.workerDispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new ChannelListViewModel(scheduler, messageRepository, permissionChecker, sessionStore, errorViewModel, channelInfoLoader, database, featureManager, workerScheduler, executor,
                                        workerDispatcher, translationsRepository);
                                break;
                            }
                        // The first of twenty-one arguments is a plain String from domainProvider,
                        // so any String would compile in that slot. scheduler and workerScheduler,
                        // both Scheduler, sit third and fourth. The owner is cast once and then
                        // used both for createVoiceRecorder and for the handle passed last.
                        case 9:
                            {
                                String domain = (String) component.domainProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                Scheduler workerScheduler = (Scheduler) component.workerSchedulerProvider.get();
                                Executor executor = (Executor) component.executorProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                Uniqizer uniqizer = (Uniqizer) component.uniqizerProvider.get();
                                UploadManager uploadManager = (UploadManager) component.uploadManagerProvider.get();
                                AttachmentRepository attachmentRepository = (AttachmentRepository) component.attachmentRepositoryProvider.get();
                                AttachmentDaoWrapper attachmentDaoWrapper = ApplicationComponent.createCacheRepository(component);
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                // The local named voiceRecorder holds a time.TimeRenderer from
                                // ViewModelCImpl.createVoiceRecorder(viewModelImpl). It is passed
                                // eleventh, right after attachmentDaoWrapper.
                                time.TimeRenderer voiceRecorder = ViewModelCImpl.createVoiceRecorder(viewModelImpl);
                                ContactUtils contactUtils = (ContactUtils) component.contactUtilsProvider.get();
                                // Three component factory methods supply the next values.
                                // createCommentRepository() returns a MessageDaoWrapper,
                                // createPostRepository() a ChannelDaoWrapper, and the static
                                // createFileRepository(component) a ContactRepository. The local
                                // names follow the method names, not the returned types.
                                MessageDaoWrapper commentRepository = component.createCommentRepository();
                                ChannelDaoWrapper postRepository = component.createPostRepository();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                CoroutineContext workerDispatcher = (CoroutineContext) component.workerDispatcherProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                ChannelRepository messageRepository = ApplicationComponent.createMessageRepository(component);
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                FileHelper fileHelper = (FileHelper) component.fileHelperProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new ChannelViewModel(domain, sessionStore, scheduler, workerScheduler, executor, errorViewModel, uniqizer, uploadManager, attachmentRepository, attachmentDaoWrapper, voiceRecorder, contactUtils,
                                        commentRepository, postRepository, fileRepository, workerDispatcher, featureManager, messageRepository, translationsRepository, fileHelper, savedStateHandle);
                                break;
                            }
                        // CommentsViewModel takes twenty-four arguments and passes two
                        // CoroutineContext values next to each other. dispatcher, from
                        // dispatcherProvider, goes sixth and commentDispatcher, from
                        // commentDispatcherProvider, goes seventh; only position tells them apart.
                        case 10:
                            {
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                Uniqizer uniqizer = (Uniqizer) component.uniqizerProvider.get();
                                UploadManager uploadManager = (UploadManager) component.uploadManagerProvider.get();
                                AttachmentRepository attachmentRepository = (AttachmentRepository) component.attachmentRepositoryProvider.get();
                                ContactUtils contactUtils = (ContactUtils) component.contactUtilsProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                CoroutineContext commentDispatcher = (CoroutineContext) component.commentDispatcherProvider.get();
                                WebSocketSubscriptionManager webSocketSubscriptionManager = (WebSocketSubscriptionManager) component.webSocketSubscriptionManagerProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                // The CommentService comes from the owner's getStoryDataSource().
                                // Case 48 instead calls the static
                                // ViewModelCImpl.accessStoryDataSource(viewModelImpl) for its
                                // CommentService.
                                CommentService commentService = viewModelImpl.getStoryDataSource();
                                // This LikeRepository is read from commentLikeRepositoryProvider.
                                // Cases 4, 34, 48, 49 and 52 use likeRepositoryProvider or
                                // accessLikeRepositoryProvider instead.
                                LikeRepository likeRepository = (LikeRepository) component.commentLikeRepositoryProvider.get();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                AttachmentDaoWrapper attachmentDaoWrapper = ApplicationComponent.createCacheRepository(component);
                                CommentDaoWrapper commentDaoWrapper = (CommentDaoWrapper) component.commentDaoWrapperProvider.get();
                                TimelineRepository timelineRepository = (TimelineRepository) component.timelineRepositoryProvider.get();
                                NewsDao newsDao = (NewsDao) component.newsDaoProvider.get();
                                // The wiki repository is an app.ralroto.WikiAppRepository obtained
                                // from ViewModelCImpl.createWikiRepository, the same factory cases
                                // 51 and 52 call. It is passed eighteenth, after newsDao.
                                app.ralroto.WikiAppRepository wikiRepository = ViewModelCImpl.createWikiRepository(viewModelImpl);
                                FileDetailsDao fileDetailsDao = (FileDetailsDao) component.fileDetailsDaoProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                CommentableRepository commentableRepository = viewModelImpl.getMessageDataSource();
                                FileHelper fileHelper = (FileHelper) component.fileHelperProvider.get();
                                JitTranslationRepository jitTranslationRepository = (JitTranslationRepository) component.jitTranslationRepositoryProvider.get();
                                viewModel = new CommentsViewModel(errorViewModel, uniqizer, uploadManager, attachmentRepository, contactUtils, dispatcher, commentDispatcher, webSocketSubscriptionManager, featureManager, sessionStore, commentService, likeRepository, fileRepository,
                                        attachmentDaoWrapper, commentDaoWrapper, timelineRepository, newsDao, wikiRepository, fileDetailsDao, translationsRepository, analyticsTracker, commentableRepository, fileHelper, jitTranslationRepository);
                                break;
                            }
                        // The owner's getChannelRepository() returns a CommunityRepository, also
                        // used by cases 4, 12 and 13; case 52 reaches it through
                        // accessChannelRepository. communityDao is read from communityDaoProvider,
                        // which no other case uses.
                        case 11:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                CommunityRepository communityRepository = viewModelImpl.getChannelRepository();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                CommunityDao communityDao = (CommunityDao) component.communityDaoProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new CommunitiesListViewModel(communityRepository, dispatcher, translationsRepository, communityDao, savedStateHandle);
                                break;
                            }
                        // Here the SavedStateHandle local is named handle, as in cases 15 and 28,
                        // but it is the same savedStateOwner field that other cases read. It goes
                        // last, eighth of eight.
                        case 12:
                            {
                                FeatureManager featureManager = component.createSessionProvider();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                CommunityRepository communityRepository = viewModelImpl.getChannelRepository();
                                AnalyticsEventRepository syncRepository = ApplicationComponent.createSyncRepository(component);
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                SavedStateHandle handle = viewModelImpl.savedStateOwner;
                                viewModel = new CommunityDetailsViewModel(featureManager, communityRepository, syncRepository, dispatcher, errorViewModel, translationsRepository, analyticsTracker, handle);
                                break;
                            }
                        // CommunityInfoViewModel opens with dispatcher before communityRepository
                        // and puts savedStateHandle before translationsRepository, both the
                        // reverse of case 11. Copying an argument list between these two cases
                        // therefore needs care.
                        case 13:
                            {
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                CommunityRepository communityRepository = viewModelImpl.getChannelRepository();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new CommunityInfoViewModel(dispatcher, communityRepository, savedStateHandle, translationsRepository);
                                break;
                            }
                        case 14:
                            {
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                ChannelRepository channelRepository = ApplicationComponent.createMessageRepository(component);
                                // scheduler and uiScheduler are both Scheduler and are passed next to
                                // each other, and so are workerDispatcher and dispatcher. Only the
                                // argument order below, not the type, decides which one the
                                // ViewModel treats as which.
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                Scheduler uiScheduler = (Scheduler) component.uiSchedulerProvider.get();
                                CoroutineContext workerDispatcher = (CoroutineContext) component.workerDispatcherProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                ContactUtils contactUtils = (ContactUtils) component.contactUtilsProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                ContactsInteractor contactsInteractor = ViewModelCImpl.createContactsInteractor(viewModelImpl);
                                FeatureManager featureManager = component.createSessionProvider();
                                // loginRepository holds an app.community.AccountRepository from
                                // createLoginRepository, and callbackRepository holds a
                                // UserProfileRepository from createUserProfileRepository; both are
                                // owner-side factory calls. They are passed twelfth and
                                // fourteenth, around the raw JsonAdapter from jsonAdapterProvider
                                // in thirteenth place.
                                app.community.AccountRepository loginRepository = ViewModelCImpl.createLoginRepository(viewModelImpl);
                                JsonAdapter jsonAdapter = (JsonAdapter) component.jsonAdapterProvider.get();
                                UserProfileRepository callbackRepository = ViewModelCImpl.createUserProfileRepository(viewModelImpl);
                                InvalidationTracker invalidationTracker = (InvalidationTracker) component.invalidationTrackerProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new ContactDetailsViewModel(errorViewModel, channelRepository, scheduler, uiScheduler, workerDispatcher, dispatcher, fileRepository, contactUtils, sessionStore, contactsInteractor, featureManager, loginRepository,
                                        jsonAdapter, callbackRepository, invalidationTracker, analyticsTracker, translationsRepository, savedStateHandle);
                                break;
                            }
                        // All five component values are requested before the owner is cast inline
                        // for the handle, so a provider failure surfaces before a wrong owner type
                        // would.
                        case 15:
                            {
                                domain.WidgetRepository appsRepository = (domain.WidgetRepository) component.widgetRepositoryProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                AppTranslationRepository appTranslationRepository = (AppTranslationRepository) component.appTranslationRepositoryProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                SavedStateHandle handle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new ContentAppViewModel(appsRepository, translationsRepository, sessionStore, appTranslationRepository, dispatcher, handle);
                                break;
                            }
                        // Needs neither the owner nor saved state. All four arguments are
                        // component-level, so this ViewModel can be built for any OwnerScope.
                        case 16:
                            {
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                ChannelRepository channelRepository = ApplicationComponent.createMessageRepository(component);
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                viewModel = new CreateChannelContactsListViewModel(scheduler, errorViewModel, channelRepository, sessionStore);
                                break;
                            }
                        case 17:
                            {
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                ChannelRepository channelRepository = ApplicationComponent.createMessageRepository(component);
                                MessagesSyncerFactory messagesSyncerFactory = (MessagesSyncerFactory) component.messagesSyncerFactoryProvider.get();
                                CoroutineContext channelDispatcher = (CoroutineContext) component.channelDispatcherProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                search.SearchRepository groupMembersHolder = ViewModelCImpl.createGroupMembersHolder(viewModelImpl);
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new CreateGroupChannelViewModel(errorViewModel, channelRepository, messagesSyncerFactory, channelDispatcher, groupMembersHolder, sessionStore, savedStateHandle);
                                break;
                            }
                        // Only a TranslationsRepository is needed. The owner is never read, so
                        // this is the cheapest ViewModel case to build.
                        case 18:
                            {
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new CreateStoryBottomDialogViewModel(translationsRepository);
                                break;
                            }
                        // Two file-style factories are used here. createFileRepository gives the
                        // ContactRepository passed fifth, and createFileRepositoryAlt gives the
                        // DraftRepository passed seventh. imageUrlConfig is the only owner-derived
                        // value, so the owner cast sits inside that call.
                        case 19:
                            {
                                StoryRepository storyRepository = (StoryRepository) component.storyRepositoryProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ImageUrlConfig imageUrlConfig = ViewModelCImpl.createImageUrlConfig((ViewModelCImpl) owner);
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                DraftRepository draftRepository = ApplicationComponent.createFileRepositoryAlt(component);
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new CreateStoryViewModel(storyRepository, dispatcher, sessionStore, imageUrlConfig, fileRepository, analyticsTracker, draftRepository, translationsRepository);
                                break;
                            }
                        // The local named imageUploader is an app.content.LinkPreviewFetcher from
                        // ViewModelCImpl.createImageUploader. savedStateHandle is the tenth of
                        // eleven arguments, with fileHelper after it, unlike the handle-last order
                        // of most owner-based cases.
                        case 20:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                TimelineInteractor timelineInteractor = ViewModelCImpl.createTimelineInteractor(viewModelImpl);
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                UploadManager uploadManager = (UploadManager) component.uploadManagerProvider.get();
                                AttachmentDaoWrapper attachmentDaoWrapper = ApplicationComponent.createCacheRepository(component);
                                Uniqizer uniqizer = (Uniqizer) component.uniqizerProvider.get();
                                app.content.LinkPreviewFetcher imageUploader = ViewModelCImpl.createImageUploader(viewModelImpl);
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                FileHelper fileHelper = (FileHelper) component.fileHelperProvider.get();
                                viewModel = new CreateTimelineItemViewModel(timelineInteractor, errorViewModel, dispatcher, uploadManager, attachmentDaoWrapper, uniqizer, imageUploader, analyticsTracker, translationsRepository, savedStateHandle, fileHelper);
                                break;
                            }
                        // DocumentsRepository is created from the owner by
                        // createDocumentsRepository. The rest follows case 2's
                        // dispatcher-and-saved-state pattern, with translations added third.
                        case 21:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                DocumentsRepository documentsRepository = ViewModelCImpl.createDocumentsRepository(viewModelImpl);
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new DocumentsAppViewModel(documentsRepository, dispatcher, translationsRepository, savedStateHandle);
                                break;
                            }
                        // The event repository is the concrete event.EventRepositoryImpl returned
                        // by ApplicationComponent.createEventRepository(component); case 23 calls
                        // the same factory.
                        case 22:
                            {
                                event.EventRepositoryImpl eventRepository = ApplicationComponent.createEventRepository(component);
                                FeatureManager featureManager = component.createSessionProvider();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new EventDetailViewModel(eventRepository, featureManager, analyticsTracker, translationsRepository, savedStateHandle);
                                break;
                            }
                        // EventListViewModel gets no SavedStateHandle and never reads the owner,
                        // unlike the detail ViewModel in case 22.
                        case 23:
                            {
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                event.EventRepositoryImpl eventRepository = ApplicationComponent.createEventRepository(component);
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new EventListViewModel(dispatcher, eventRepository, analyticsTracker, translationsRepository);
                                break;
                            }
                        // All seven arguments are built inside the constructor call, which Java
                        // evaluates left to right. The third argument assigns viewModelImpl, and
                        // the seventh then reads its savedStateOwner. Moving that read ahead of
                        // the assignment would not compile, since viewModelImpl is declared
                        // without a value. The dispatcher here comes from workerDispatcherProvider
                        // rather than dispatcherProvider.
                        case 24:
                            {
                                ViewModelCImpl viewModelImpl;
                                viewModel = new FeedsViewModel(component.createSessionProvider(), (CoroutineContext) component.workerDispatcherProvider.get(), ViewModelCImpl.createFeedsRepository(viewModelImpl = (ViewModelCImpl) owner),
                                        (AppTranslationRepository) component.appTranslationRepositoryProvider.get(), (TranslationsRepository) component.translationsRepositoryProvider.get(), (CoyoFirebaseDataService) component.firebaseDataServiceProvider.get(), viewModelImpl.savedStateOwner);
                                break;
                            }
                        // The LikeRepository is read from fileLikeRepositoryProvider. The owner is
                        // used only to build the FileDetailsRepository, and no saved state is
                        // passed.
                        case 25:
                            {
                                FileDetailsRepository fileDetailsRepository = ViewModelCImpl.createFileDetailsRepository((ViewModelCImpl) owner);
                                LikeRepository likeRepository = (LikeRepository) component.fileLikeRepositoryProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                viewModel = new FileDetailsViewModel(fileDetailsRepository, likeRepository, analyticsTracker, featureManager);
                                break;
                            }
                        // search.GlobalSearchRepository is produced by the static
                        // createGlobalSearchRepository(component) and passed second, after
                        // translations; the owner is not involved.
                        case 26:
                            {
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                search.GlobalSearchRepository userRepository = ApplicationComponent.createGlobalSearchRepository(component);
                                viewModel = new GlobalSearchViewModel(translationsRepository, userRepository);
                                break;
                            }
                        // The local named permissionManager is an
                        // app.ui.util.UnreadMessageCountDao, and searchFilters is a
                        // domain.MaintenanceInteractor built from the owner by
                        // createSearchFilters. Together with permissionChecker, a dao.ContactDao,
                        // they fill places six to eight of the thirteen arguments, between
                        // featureManager and notificationRepository.
                        case 27:
                            {
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                app.ui.util.UnreadMessageCountDao permissionManager = (app.ui.util.UnreadMessageCountDao) component.unreadMessageCountDaoProvider.get();
                                dao.ContactDao permissionChecker = (dao.ContactDao) component.contactDaoProvider.get();
                                domain.MaintenanceInteractor searchFilters = ViewModelCImpl.createSearchFilters((ViewModelCImpl) owner);
                                NotificationRepository notificationRepository = (NotificationRepository) component.notificationRepositoryProvider.get();
                                CoyoFirebaseDataService firebaseDataService = (CoyoFirebaseDataService) component.firebaseDataServiceProvider.get();
                                ResourceLoader resourceLoader = (ResourceLoader) component.resourceLoaderProvider.get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new HomeViewModel(scheduler, dispatcher, errorViewModel, sessionStore, featureManager, permissionManager, permissionChecker, searchFilters, notificationRepository, firebaseDataService, resourceLoader, analyticsTracker, translationsRepository);
                                break;
                            }
                        // HomepageViewModel gets the domain.WidgetRepository first, then
                        // dispatcher, translations, FeatureManager and the createSyncRepository
                        // value, with the owner's handle last.
                        case 28:
                            {
                                domain.WidgetRepository appsRepository = (domain.WidgetRepository) component.widgetRepositoryProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                AnalyticsEventRepository syncRepository = ApplicationComponent.createSyncRepository(component);
                                SavedStateHandle handle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new HomepageViewModel(appsRepository, dispatcher, translationsRepository, featureManager, syncRepository, handle);
                                break;
                            }
                        // The Context is read straight from component.applicationModule rather
                        // than through a provider, so it is checked here. checkNotNullFromProvides
                        // throws NullPointerException if it is null, before any other dependency
                        // of this case is requested.
                        case 29:
                            {
                                Context context = component.applicationModule.context;
                                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                // languageSettings holds an app.community.SettingsRepository
                                // created from the owner by createLanguageSettings. It is passed
                                // fourth, after sessionStore, and is the only owner-derived value
                                // in this case.
                                app.community.SettingsRepository languageSettings = ViewModelCImpl.createLanguageSettings((ViewModelCImpl) owner);
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                InvalidationTracker invalidationTracker = (InvalidationTracker) component.invalidationTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new LanguageViewModel(context, dispatcher, sessionStore, languageSettings, errorViewModel, invalidationTracker, translationsRepository);
                                break;
                            }
                        // The likeRepository local here is a repositories.LikesRepository from
                        // likesRepositoryProvider, a different type from the LikeRepository used
                        // elsewhere, so the two cannot be exchanged by accident.
                        case 30:
                            {
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                repositories.LikesRepository likeRepository = (repositories.LikesRepository) component.likesRepositoryProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = ((ViewModelCImpl) owner).savedStateOwner;
                                viewModel = new LikesViewModel(dispatcher, likeRepository, featureManager, translationsRepository, savedStateHandle);
                                break;
                            }
                        // Needs only component values: a ChannelRepository, the error ViewModel
                        // and translations. The owner is not read.
                        case 31:
                            {
                                ChannelRepository channelRepository = ApplicationComponent.createMessageRepository(component);
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new ManageChannelContactsViewModel(channelRepository, errorViewModel, translationsRepository);
                                break;
                            }
                        // Drops the translations repository and reverses the first two arguments
                        // compared with case 31: errorViewModel first, channelRepository second.
                        case 32:
                            {
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                ChannelRepository channelRepository = ApplicationComponent.createMessageRepository(component);
                                viewModel = new ManageGroupChannelContactsListViewModel(errorViewModel, channelRepository);
                                break;
                            }
                        // The LogoutHandler comes from
                        // ApplicationComponent.createWebStorageHandler(component), which cases 45
                        // and 46 also call, each time under the local name webStorageHandler.
                        // permissionChecker is again a dao.ContactDao.
                        case 33:
                            {
                                dao.ContactDao permissionChecker = (dao.ContactDao) component.contactDaoProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                LogoutHandler webStorageHandler = ApplicationComponent.createWebStorageHandler(component);
                                FeatureManager featureManager = component.createSessionProvider();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                CoyoFirebaseDataService firebaseDataService = (CoyoFirebaseDataService) component.firebaseDataServiceProvider.get();
                                viewModel = new MenuNavigationsViewModel(permissionChecker, sessionStore, scheduler, webStorageHandler, featureManager, dispatcher, translationsRepository, firebaseDataService);
                                break;
                            }
                        // NewsViewModel takes a subset of case 4's inputs: the content translation
                        // repository, the owner's PageRepository, errors, dispatcher, the
                        // likeRepositoryProvider value and translations, ending with the handle.
                        case 34:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                ContentTranslationRepository contentTranslationRepository = ViewModelCImpl.createContentTranslationRepository(viewModelImpl);
                                PageRepository pageRepository = viewModelImpl.getSyncService();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                LikeRepository likeRepository = (LikeRepository) component.likeRepositoryProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new NewsViewModel(contentTranslationRepository, pageRepository, errorViewModel, dispatcher, likeRepository, translationsRepository, savedStateHandle);
                                break;
                            }
                        // The owner is cast inline only for createContentTranslationRepository.
                        // Everything else is component-level, and no SavedStateHandle is passed.
                        case 35:
                            {
                                NotificationRepository notificationRepository = (NotificationRepository) component.notificationRepositoryProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                InvalidationTracker invalidationTracker = (InvalidationTracker) component.invalidationTrackerProvider.get();
                                ContentTranslationRepository contentTranslationRepository = ViewModelCImpl.createContentTranslationRepository((ViewModelCImpl) owner);
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                CoyoFirebaseDataService firebaseDataService = (CoyoFirebaseDataService) component.firebaseDataServiceProvider.get();
                                viewModel = new NotificationsViewModel(notificationRepository, sessionStore, fileRepository, dispatcher, invalidationTracker, contentTranslationRepository, translationsRepository, firebaseDataService);
                                break;
                            }
                        // onboardRepository holds an app.content.BackendVersionChecker, and
                        // callbackRepository an app.content.ContactSyncRepository, both built from
                        // the owner. The latter comes from ViewModelCImpl.createFileRepository, a
                        // different method from the static
                        // ApplicationComponent.createFileRepository that returns a
                        // ContactRepository elsewhere.
                        case 36:
                            {
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                app.content.BackendVersionChecker onboardRepository = ViewModelCImpl.createBackendVersionChecker(viewModelImpl);
                                app.content.ContactSyncRepository callbackRepository = ViewModelCImpl.createFileRepository(viewModelImpl);
                                CoyoApiInterface coyoApiInterface = (CoyoApiInterface) component.coyoApiInterfaceProvider.get();
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                // Evaluating component.webStorageModule and calling getClass() on
                                // it throws NullPointerException if the module is absent. The
                                // WebStorage itself comes from the static
                                // WebStorage.getInstance(), and the module is not read again.
                                component.webStorageModule.getClass();
                                WebStorage webStorage = WebStorage.getInstance();
                                // The result of getInstance() is checked for null twice, first by
                                // the Kotlin intrinsic and then by Dagger's provides check; either
                                // check throws before the remaining providers are requested.
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webStorage, "getInstance()");
                                dagger.internal.Preconditions.checkNotNullFromProvides(webStorage);
                                UserSyncScope userSyncScope = (UserSyncScope) component.userSyncScopeProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
                                CoyoDatabase database = (CoyoDatabase) component.databaseProvider.get();
                                CoroutineContext workerDispatcher = (CoroutineContext) component.workerDispatcherProvider.get();
                                ContactSyncCoordinator contactSyncCoordinator = (ContactSyncCoordinator) component.contactSyncCoordinatorProvider.get();
                                CoyoFirebaseDataService firebaseDataService = (CoyoFirebaseDataService) component.firebaseDataServiceProvider.get();
                                AppRepository appRepository = (AppRepository) component.appRepositoryProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                // Argument order differs from fetch order here. appRepository,
                                // fetched late, goes seventh, right after webStorage.
                                // userSyncScope, fetched right after webStorage, goes fourteenth,
                                // after firebaseDataService.
                                viewModel = new OnboardingViewModel(sessionStore, onboardRepository, callbackRepository, coyoApiInterface, scheduler, webStorage, appRepository, errorViewModel, memoryDatabase,
                                        database, workerDispatcher, contactSyncCoordinator, firebaseDataService, userSyncScope, featureManager, translationsRepository);
                                break;
                            }
                        // The local named contentTranslationRepository here is a
                        // content.NewsRepository from createNewsRepository, not the
                        // ContentTranslationRepository of cases 4, 34 and 35. The dispatcher is
                        // the worker one from workerDispatcherProvider.
                        case 37:
                            {
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                PageRepository pageRepository = viewModelImpl.getSyncService();
                                content.NewsRepository contentTranslationRepository = ViewModelCImpl.createNewsRepository(viewModelImpl);
                                AnalyticsEventRepository syncRepository = ApplicationComponent.createSyncRepository(component);
                                CoroutineContext workerDispatcher = (CoroutineContext) component.workerDispatcherProvider.get();
                                FeatureManager featureManager = component.createSessionProvider();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new CybeTorViewModel(scheduler, errorViewModel, pageRepository, contentTranslationRepository, syncRepository, workerDispatcher, featureManager, analyticsTracker, translationsRepository, savedStateHandle);
                                break;
                            }
                        // PageSubscriptionManager comes from evtaRiaManagerProvider and is passed
                        // second, between the owner's PageRepository and translations.
                        case 38:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                PageRepository pageRepository = viewModelImpl.getSyncService();
                                PageSubscriptionManager evtaRiaManager = (PageSubscriptionManager) component.evtaRiaManagerProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new EvtaRiaViewModel(pageRepository, evtaRiaManager, translationsRepository, savedStateHandle);
                                break;
                            }
                        // PhotoDetailsViewModel needs only an ImageLoader, a dispatcher and
                        // translations, all from the component; the owner is not read.
                        case 39:
                            {
                                ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new PhotoDetailsViewModel(imageLoader, dispatcher, translationsRepository);
                                break;
                            }
                        // appRepository is fetched before userSyncScope but passed sixth, after
                        // userSyncScope in fifth place. Two API interfaces of different types,
                        // OnboardApiInterface and CoyoApiInterface, go second and third.
                        case 40:
                            {
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                OnboardApiInterface onboardApiInterface = (OnboardApiInterface) component.onboardApiInterfaceProvider.get();
                                CoyoApiInterface coyoApiInterface = (CoyoApiInterface) component.coyoApiInterfaceProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                AppRepository appRepository = (AppRepository) component.appRepositoryProvider.get();
                                UserSyncScope userSyncScope = (UserSyncScope) component.userSyncScopeProvider.get();
                                ContactSyncCoordinator contactSyncCoordinator = (ContactSyncCoordinator) component.contactSyncCoordinatorProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new ReceiveSsoCallbackViewModel(sessionStore, onboardApiInterface, coyoApiInterface, errorViewModel, userSyncScope, appRepository, contactSyncCoordinator, translationsRepository);
                                break;
                            }
                        // The TimelineInteractor, built from the owner by
                        // createTimelineInteractor, is also used in cases 20, 48 and 49. Here it
                        // is combined only with dispatcher, translations and saved state.
                        case 41:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                TimelineInteractor timelineInteractor = ViewModelCImpl.createTimelineInteractor(viewModelImpl);
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new ReportItemViewModel(timelineInteractor, dispatcher, translationsRepository, savedStateHandle);
                                break;
                            }
                        // The owner is not read. The ContactRepository from createFileRepository
                        // comes first, then translations and the session store.
                        case 42:
                            {
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                viewModel = new ReportUserViewModel(fileRepository, translationsRepository, sessionStore);
                                break;
                            }
                        // The local named analyticsTracker is an analytics.MixpanelManager from
                        // mixpanelManagerProvider, not the AnalyticsTracker that most other cases
                        // fetch. It is passed fourth, before the dispatcher.
                        case 43:
                            {
                                BookmarkRepository bookmarkRepository = (BookmarkRepository) component.bookmarkRepositoryProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                analytics.MixpanelManager analyticsTracker = (analytics.MixpanelManager) component.mixpanelManagerProvider.get();
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                viewModel = new SavedBookmarkViewModel(bookmarkRepository, translationsRepository, fileRepository, analyticsTracker, dispatcher);
                                break;
                            }
                        // ContentSearchRepository is built from the owner by
                        // createContentSearchRepository and passed second, between the dispatcher
                        // and the error ViewModel.
                        case 44:
                            {
                                CoroutineContext dispatcher = (CoroutineContext) component.dispatcherProvider.get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                ContentSearchRepository contentSearchRepository = ViewModelCImpl.createContentSearchRepository(viewModelImpl);
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                SavedStateHandle savedStateHandle = viewModelImpl.savedStateOwner;
                                viewModel = new SearchViewModel(dispatcher, contentSearchRepository, errorViewModel, translationsRepository, savedStateHandle);
                                break;
                            }
                        case 45:
                            {
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                // PasswordPolicy is created with new rather than through a
                                // provider, so each SecurityViewModel built here receives its own
                                // policy object.
                                PasswordPolicy passwordPolicy = new PasswordPolicy();
                                LogoutHandler webStorageHandler = ApplicationComponent.createWebStorageHandler(component);
                                BiometricSettings biometricSettings = (BiometricSettings) component.biometricSettingsProvider.get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) component.errorViewModelProvider.get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
                                viewModel = new SecurityViewModel(sessionStore, passwordPolicy, webStorageHandler, biometricSettings, errorViewModel, translationsRepository);
                                break;
                            }
                        // From here on, most providers are reached through static
                        // ApplicationComponent.access… methods. This case mixes both styles:
                        // permissionCheckerProvider, sessionStoreProvider and schedulerProvider
                        // are read directly, and the last four through accessors. The
                        // cast-then-get() pattern is the same either way.
                        case 46:
                            {
                                PermissionChecker permissionChecker = (PermissionChecker) component.permissionCheckerProvider.get();
                                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                                Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                                LogoutHandler webStorageHandler = ApplicationComponent.createWebStorageHandler(component);
                                CoroutineContext dispatcher = (CoroutineContext) ApplicationComponent.accessDispatcherProvider(component).get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) ApplicationComponent.accessTranslationsRepositoryProvider(component).get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ApplicationComponent.accessAnalyticsTrackerProvider(component).get();
                                CoyoFirebaseDataService firebaseDataService = (CoyoFirebaseDataService) ApplicationComponent.accessFirebaseDataServiceProvider(component).get();
                                viewModel = new SettingsViewModel(permissionChecker, sessionStore, scheduler, webStorageHandler, dispatcher, translationsRepository, analyticsTracker, firebaseDataService);
                                break;
                            }
                        // ShareReceiverViewModel takes its CoroutineContext from
                        // accessSecondaryDispatcherProvider, unlike the dispatcher or worker
                        // dispatcher used elsewhere. The local named shareHelper is a
                        // util.UriHelper, and the ContentResolver goes last; the owner is not
                        // read.
                        case 47:
                            {
                                AttachmentDaoWrapper attachmentDaoWrapper = ApplicationComponent.createCacheRepository(component);
                                CoroutineContext dispatcher = (CoroutineContext) ApplicationComponent.accessSecondaryDispatcherProvider(component).get();
                                UploadManager uploadManager = (UploadManager) ApplicationComponent.accessUploadManagerProvider(component).get();
                                Uniqizer uniqizer = (Uniqizer) ApplicationComponent.accessUniqizerProvider(component).get();
                                util.UriHelper shareHelper = (util.UriHelper) ApplicationComponent.accessShareHelperProvider(component).get();
                                ContentResolver resolver = (ContentResolver) ApplicationComponent.accessContentResolverProvider(component).get();
                                viewModel = new ShareReceiverViewModel(attachmentDaoWrapper, dispatcher, uploadManager, uniqizer, shareHelper, resolver);
                                break;
                            }
                        // TimelineDetailsViewModel takes fourteen arguments. Its CommentService
                        // comes from ViewModelCImpl.accessStoryDataSource and its handle from
                        // ViewModelCImpl.accessSavedStateOwner, static methods that take the
                        // owner. Case 10 uses the instance getter, and earlier cases read the
                        // savedStateOwner field directly.
                        case 48:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                TimelineInteractor timelineInteractor = ViewModelCImpl.createTimelineInteractor(viewModelImpl);
                                SessionStore sessionStore = (SessionStore) ApplicationComponent.accessSessionStoreProvider(component).get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) ApplicationComponent.accessErrorViewModelProvider(component).get();
                                CoroutineContext dispatcher = (CoroutineContext) ApplicationComponent.accessDispatcherProvider(component).get();
                                FeatureManager featureManager = ApplicationComponent.accessSessionProvider(component);
                                CommentService commentService = ViewModelCImpl.accessStoryDataSource(viewModelImpl);
                                LikeRepository likeRepository = (LikeRepository) ApplicationComponent.accessLikeRepositoryProvider(component).get();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                AnalyticsEventRepository syncRepository = ApplicationComponent.createSyncRepository(component);
                                TimelineRepository timelineRepository = (TimelineRepository) ApplicationComponent.accessTimelineRepositoryProvider(component).get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ApplicationComponent.accessAnalyticsTrackerProvider(component).get();
                                WebSocketSubscriptionManager webSocketSubscriptionManager = (WebSocketSubscriptionManager) ApplicationComponent.accessWebSocketSubscriptionManagerProvider(component).get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) ApplicationComponent.accessTranslationsRepositoryProvider(component).get();
                                SavedStateHandle savedStateHandle = ViewModelCImpl.accessSavedStateOwner(viewModelImpl);
                                viewModel = new TimelineDetailsViewModel(timelineInteractor, sessionStore, errorViewModel, dispatcher, featureManager, commentService, likeRepository, fileRepository, syncRepository, timelineRepository, analyticsTracker, webSocketSubscriptionManager,
                                        translationsRepository, savedStateHandle);
                                break;
                            }
                        // TimelineViewModel takes fifteen arguments: savedStateHandle is
                        // fourteenth, and analyticsTracker, fetched last, is fifteenth. Resources
                        // from accessResourcesProvider is passed twelfth, right after
                        // invalidationTracker.
                        case 49:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                TimelineInteractor timelineInteractor = ViewModelCImpl.createTimelineInteractor(viewModelImpl);
                                FeatureManager featureManager = ApplicationComponent.accessSessionProvider(component);
                                ErrorViewModel errorViewModel = (ErrorViewModel) ApplicationComponent.accessErrorViewModelProvider(component).get();
                                ContactRepository fileRepository = ApplicationComponent.createFileRepository(component);
                                AnalyticsEventRepository syncRepository = ApplicationComponent.createSyncRepository(component);
                                TimelineRepository timelineRepository = (TimelineRepository) ApplicationComponent.accessTimelineRepositoryProvider(component).get();
                                SessionStore sessionStore = (SessionStore) ApplicationComponent.accessSessionStoreProvider(component).get();
                                CoroutineContext dispatcher = (CoroutineContext) ApplicationComponent.accessDispatcherProvider(component).get();
                                LikeRepository likeRepository = (LikeRepository) ApplicationComponent.accessLikeRepositoryProvider(component).get();
                                WebSocketSubscriptionManager webSocketSubscriptionManager = (WebSocketSubscriptionManager) ApplicationComponent.accessWebSocketSubscriptionManagerProvider(component).get();
                                InvalidationTracker invalidationTracker = (InvalidationTracker) ApplicationComponent.accessInvalidationTrackerProvider(component).get();
                                Resources resources = (Resources) ApplicationComponent.accessResourcesProvider(component).get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) ApplicationComponent.accessTranslationsRepositoryProvider(component).get();
                                SavedStateHandle savedStateHandle = ViewModelCImpl.accessSavedStateOwner(viewModelImpl);
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ApplicationComponent.accessAnalyticsTrackerProvider(component).get();
                                viewModel = new TimelineViewModel(timelineInteractor, featureManager, errorViewModel, fileRepository, syncRepository, timelineRepository, sessionStore, dispatcher, likeRepository, webSocketSubscriptionManager, invalidationTracker, resources,
                                        translationsRepository, savedStateHandle, analyticsTracker);
                                break;
                            }
                        // Two Scheduler values, from accessSchedulerProvider and
                        // accessWorkerSchedulerProvider, go second and third. The owner is cast
                        // inline only for createUserProfileRepository, the CookieManager goes
                        // last, and no translations repository is passed.
                        case 50:
                            {
                                SessionStore sessionStore = (SessionStore) ApplicationComponent.accessSessionStoreProvider(component).get();
                                Scheduler scheduler = (Scheduler) ApplicationComponent.accessSchedulerProvider(component).get();
                                Scheduler workerScheduler = (Scheduler) ApplicationComponent.accessWorkerSchedulerProvider(component).get();
                                CoyoApiInterface coyoApiInterface = (CoyoApiInterface) ApplicationComponent.accessCoyoApiInterfaceProvider(component).get();
                                OnboardApiInterface onboardApiInterface = (OnboardApiInterface) ApplicationComponent.accessOnboardApiInterfaceProvider(component).get();
                                UserProfileRepository callbackRepository = ViewModelCImpl.createUserProfileRepository((ViewModelCImpl) owner);
                                ContactSyncCoordinator contactSyncCoordinator = (ContactSyncCoordinator) ApplicationComponent.accessContactSyncCoordinatorProvider(component).get();
                                UserSyncScope userSyncScope = (UserSyncScope) ApplicationComponent.accessUserSyncScopeProvider(component).get();
                                AppRepository appRepository = (AppRepository) ApplicationComponent.accessAppRepositoryProvider(component).get();
                                ErrorViewModel errorViewModel = (ErrorViewModel) ApplicationComponent.accessErrorViewModelProvider(component).get();
                                CookieManager manager = (CookieManager) ApplicationComponent.accessCookieManagerProvider(component).get();
                                viewModel = new WebLoginViewModel(sessionStore, scheduler, workerScheduler, coyoApiInterface, onboardApiInterface, callbackRepository, contactSyncCoordinator, userSyncScope, appRepository, errorViewModel, manager);
                                break;
                            }
                        // WikiAppViewModel pairs the owner's WikiAppRepository with the
                        // CommentableRepository from the static accessMessageDataSource, where
                        // cases 4 and 10 call getMessageDataSource() on the instance.
                        case 51:
                            {
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                app.ralroto.WikiAppRepository wikiRepository = ViewModelCImpl.createWikiRepository(viewModelImpl);
                                CommentableRepository commentableRepository = ViewModelCImpl.accessMessageDataSource(viewModelImpl);
                                CoroutineContext dispatcher = (CoroutineContext) ApplicationComponent.accessDispatcherProvider(component).get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) ApplicationComponent.accessTranslationsRepositoryProvider(component).get();
                                SavedStateHandle savedStateHandle = ViewModelCImpl.accessSavedStateOwner(viewModelImpl);
                                viewModel = new WikiAppViewModel(wikiRepository, commentableRepository, dispatcher, translationsRepository, savedStateHandle);
                                break;
                            }
                        // WikiArticleViewModel takes fifteen arguments, with sessionStore first
                        // and the handle last. Five come from the owner: the wiki repository, the
                        // commentable repository, the PageRepository via accessSyncService, the
                        // CommunityRepository via accessChannelRepository, and the saved state.
                        case 52:
                            {
                                SessionStore sessionStore = (SessionStore) ApplicationComponent.accessSessionStoreProvider(component).get();
                                ViewModelCImpl viewModelImpl = (ViewModelCImpl) owner;
                                app.ralroto.WikiAppRepository wikiRepository = ViewModelCImpl.createWikiRepository(viewModelImpl);
                                CommentableRepository commentableRepository = ViewModelCImpl.accessMessageDataSource(viewModelImpl);
                                AppTranslationRepository appTranslationRepository = (AppTranslationRepository) ApplicationComponent.accessAppTranslationRepositoryProvider(component).get();
                                LikeRepository likeRepository = (LikeRepository) ApplicationComponent.accessLikeRepositoryProvider(component).get();
                                PageRepository pageRepository = ViewModelCImpl.accessSyncService(viewModelImpl);
                                CommunityRepository communityRepository = ViewModelCImpl.accessChannelRepository(viewModelImpl);
                                AnalyticsEventRepository syncRepository = ApplicationComponent.createSyncRepository(component);
                                CoroutineContext dispatcher = (CoroutineContext) ApplicationComponent.accessDispatcherProvider(component).get();
                                FeatureManager featureManager = ApplicationComponent.accessSessionProvider(component);
                                ErrorViewModel errorViewModel = (ErrorViewModel) ApplicationComponent.accessErrorViewModelProvider(component).get();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ApplicationComponent.accessAnalyticsTrackerProvider(component).get();
                                TranslationsRepository translationsRepository = (TranslationsRepository) ApplicationComponent.accessTranslationsRepositoryProvider(component).get();
                                domain.WidgetRepository appsRepository = (domain.WidgetRepository) ApplicationComponent.accessWidgetRepositoryProvider(component).get();
                                SavedStateHandle savedStateHandle = ViewModelCImpl.accessSavedStateOwner(viewModelImpl);
                                viewModel = new WikiArticleViewModel(sessionStore, wikiRepository, commentableRepository, appTranslationRepository, likeRepository, pageRepository, communityRepository, syncRepository, dispatcher, featureManager, errorViewModel, analyticsTracker,
                                        translationsRepository, appsRepository, savedStateHandle);
                                break;
                            }
                        default:
                            // Reached for caseIndex below 0 or above 52 under any non-zero group.
                            // As in the group-0 default, the index becomes the error message.
                            throw new AssertionError(caseIndex);
                    }
                    // Returned as a plain Object through the Provider contract, so the caller must
                    // cast it to the ViewModel it asked for.
                    return viewModel;
                }
        }
    }
}
