/*
 * Fills the screen-specific fields of activities and fragments from the dependency components.
 * injectActivity reads from an activity component and the application component it holds, and
 * injectFragment reads from a fragment component and the application and activity components
 * reachable from it. Each method tests the target against a chain of instanceof checks and fills
 * only the first branch that matches, so a target that matches none is left unchanged. Values
 * either come from component providers and are cast to the field's type, or are objects built
 * fresh here on each call.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.community.InvalidationTracker;
import app.community.TranslationsRepository;
import app.deeplink.ActivityNavigator;
import app.errors.ErrorViewModel;
import app.json.SessionStore;
import app.main.AnalyticsTracker;
import app.main.BaseUrlResolver;
import app.settings.AppPreferences;
import app.sync.UploadManager;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import images.ImageLoader;
import io.noties.markwon.Markwon;
import kotlin.coroutines.CoroutineContext;
import util.MimeTypeGuesser;

/**
 * Fills the injected members that a screen declares itself, from the components of the screen:
 * what every screen shares is filled by its base, this adds the screen's own members. Screens
 * without members of their own are left as they are.
 */
public final class ScreenMembersInjector {

    /**
     * All members are static, so the private constructor keeps instances from being made.
     */
    private ScreenMembersInjector() {
    }

    /**
     * The members of an activity, from its activity component. The activity's navigator factory
     * has to be filled before, since the launch router is built around the navigator.
     */
    public static void injectActivity(Activity target, ActivityCImpl activityComponent) {
        // Most members below come from the providers of this application-wide component; a few
        // come from the activity component's own numbered providers.
        ApplicationComponent singleton = activityComponent.singletonComponent;
        if (target instanceof com.quaranix.messenger.android.feature.main.MainActivity) {
            com.quaranix.messenger.android.feature.main.MainActivity activity = (com.quaranix.messenger.android.feature.main.MainActivity) target;
            // The provider's value is cast, so a value of another type fails here with
            // ClassCastException.
            activity.settingsStore = (app.sync.ContactSyncer) singleton.contactSyncerProvider.get();
            // Takes the FeatureFlags object instance directly instead of going through a provider.
            activity.featureManager = app.main.FeatureFlags.INSTANCE;
        } else if (target instanceof com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity) {
            com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity activity = (com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity) target;
            // The lock screen hands the push payload it was opened with on to the screen opened after it.
            Intent intent = activity.getIntent();
            // A null intent, a missing extra or a value of another type all end as a null payload
            // below, and the router is then built without one.
            Object payload = intent == null ? null : intent.getSerializableExtra(ActivityNavigator.EXTRA_PAYLOAD);
            // The value of provider12 is cast to MainRouterFactory, which builds the router from
            // the activity, the payload or null, and the navigator that getNavigator returns at
            // this point.
            activity.mainRouter = ((MainRouterFactory) activityComponent.provider12.get()).createMainRouter(activity,
                    payload instanceof FirebasePayload ? (FirebasePayload) payload : null, activity.getNavigator());
        } else if (target instanceof com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity) {
            ((com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity) target).sharedPrefsStorage = (SessionStore) singleton.sessionStoreProvider.get();
            ((com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity) target).imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity) {
            com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity activity = (com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity) target;
            activity.sharedPrefsStorage = (SessionStore) singleton.sessionStoreProvider.get();
            // A new ImageUploader is built from the API and the upload manager on each injection;
            // CreateStoryActivity gets its own one the same way.
            activity.imageUploader = new app.content.ImageUploader((CoyoApiInterface) singleton.apiProvider.get(), (UploadManager) singleton.uploadManagerProvider.get());
            activity.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity) {
            ((com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity) target).imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity) {
            com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity activity = (com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity) target;
            activity.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            // provider11 is also read for CommentsFragment and SubCommentsFragment, with the same
            // cast.
            activity.globalSearchFactory = (GlobalSearchFactory) activityComponent.provider11.get();
            activity.sharedPreferences = (SessionStore) singleton.sessionStoreProvider.get();
            // Built fresh with no arguments; nothing from a component.
            activity.searchHelper = new search.SearchHelper();
        } else if (target instanceof com.quaranix.messenger.android.feature.events.EventDetailsActivity) {
            ((com.quaranix.messenger.android.feature.events.EventDetailsActivity) target).presenter = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.events.EventListActivity) {
            ((com.quaranix.messenger.android.feature.events.EventListActivity) target).presenter = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity) {
            ((com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity) target).factory = (ViewModelFactory) activityComponent.provider2.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity) {
            com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity activity = (com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity) target;
            activity.fileDetailsNavigator = (ImageLoader) singleton.imageLoaderProvider.get();
            activity.sharedPrefs = (SessionStore) singleton.sessionStoreProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity) {
            ((com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity) target).presenter = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.home.HomeActivity) {
            com.quaranix.messenger.android.feature.home.HomeActivity activity = (com.quaranix.messenger.android.feature.home.HomeActivity) target;
            activity.dispatcherProvider = (ImageLoader) singleton.imageLoaderProvider.get();
            activity.preferencesHelper = (app.content.ApiHolder) singleton.apiHolderProvider.get();
            activity.appTracker = (search.SearchRepository) singleton.searchRepositoryProvider.get();
            // Built fresh from the context held by the application module, not from the activity
            // passed in.
            activity.notificationRemover = new shared.NotificationRemover(singleton.applicationModule.context);
        } else if (target instanceof com.quaranix.messenger.android.feature.photo.PhotoDetailActivity) {
            com.quaranix.messenger.android.feature.photo.PhotoDetailActivity activity = (com.quaranix.messenger.android.feature.photo.PhotoDetailActivity) target;
            // Both helpers are built fresh with no arguments; this branch reads no component.
            activity.fileStore = new files.FileStore();
            activity.toolbarHelper = new toolbar.ToolbarHelper();
        } else if (target instanceof com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity) {
            com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity activity = (com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity) target;
            // Four application-scope values go into a new AdapterFactory: translations, the
            // Markwon renderer, the image loader and the value of coilImageLoaderProvider, which
            // is used without a cast.
            activity.adapterFactory = new factory.AdapterFactory((TranslationsRepository) singleton.translationsRepositoryProvider.get(),
                    (Markwon) singleton.markwonProvider.get(), (ImageLoader) singleton.imageLoaderProvider.get(), singleton.coilImageLoaderProvider.get());
            activity.mimeTypeGuesser = (MimeTypeGuesser) singleton.mimeTypeGuesserProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity) {
            com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity activity = (com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity) target;
            // Same construction as for ContactDetailsActivity: each activity gets its own
            // ImageUploader instance.
            activity.imageUploader = new app.content.ImageUploader((CoyoApiInterface) singleton.apiProvider.get(), (UploadManager) singleton.uploadManagerProvider.get());
            activity.mixpanelManager = (analytics.MixpanelManager) singleton.mixpanelManagerProvider.get();
            // A new JsonConverter per activity, built with no arguments.
            activity.jsonConverter = new app.json.JsonConverter();
        }
    }

    /**
     * The members of a fragment, from its fragment component.
     */
    public static void injectFragment(Fragment target, FragmentComponent fragmentComponent) {
        // The application and activity components are read from the fragment component, so
        // fragment members can come from any of the three levels.
        ApplicationComponent singleton = fragmentComponent.appComponent;
        ActivityCImpl activityComponent = fragmentComponent.activityComponent;
        // Context from the application module, used below for the renderers and the file cache.
        Context context = singleton.applicationModule.context;
        if (target instanceof home.contacts.ContactsFragment) {
            home.contacts.ContactsFragment fragment = (home.contacts.ContactsFragment) target;
            // Filled through setters, not fields; slot 3 is cast to NewColleaguesFactory, as it is
            // for ColleaguesFragment and ContactsListFragment.
            fragment.setHomeNavigator((NewColleaguesFactory) fragmentComponent.providerSlot3.get());
            fragment.setContactsController((ImageLoader) singleton.imageLoaderProvider.get());
        } else if (target instanceof app.search.colleagues.ColleaguesFragment) {
            ((app.search.colleagues.ColleaguesFragment) target).contactsListViewModelFactory = (NewColleaguesFactory) fragmentComponent.providerSlot3.get();
        } else if (target instanceof app.search.filter.ContactsListFragment) {
            app.search.filter.ContactsListFragment fragment = (app.search.filter.ContactsListFragment) target;
            // Every target of this branch gets the contacts-list factory before the nested test
            // below.
            fragment.setContactsListViewModelFactoryOrNull((NewColleaguesFactory) fragmentComponent.providerSlot3.get());
            // A ManageGroupChannelContactsListFragment that passes the outer check also gets these
            // two members from slot 4 and the image loader.
            if (fragment instanceof app.messenger.channel.ManageGroupChannelContactsListFragment) {
                app.messenger.channel.ManageGroupChannelContactsListFragment manage = (app.messenger.channel.ManageGroupChannelContactsListFragment) fragment;
                manage.baseManageGroupChannelContactsListViewModelFactory = (SearchListFactory) fragmentComponent.providerSlot4.get();
                manage.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            }
        } else if (target instanceof app.search.members.GroupMembersFragment) {
            ((app.search.members.GroupMembersFragment) target).baseManageGroupChannelContactsListViewModelFactory = (SearchListFactory) fragmentComponent.providerSlot4.get();
        } else if (target instanceof groupname.GroupNameFragment) {
            groupname.GroupNameFragment fragment = (groupname.GroupNameFragment) target;
            // Slot 4, cast to SearchListFactory, is also read for GroupMembersFragment and the
            // manage-group contacts screen.
            fragment.searchListFactory = (SearchListFactory) fragmentComponent.providerSlot4.get();
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.home.channels.ChannelsFragmentImpl) {
            com.quaranix.messenger.android.feature.home.channels.ChannelsFragmentImpl fragment = (com.quaranix.messenger.android.feature.home.channels.ChannelsFragmentImpl) target;
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            // Both renderers are built fresh for each fragment from the application module's
            // context.
            fragment.dayRenderer = new dates.DayRenderer(context);
            fragment.messageRenderer = new messages.MessageRenderer(context);
            fragment.markwon = (Markwon) singleton.markwonProvider.get();
        } else if (target instanceof com.quaranix.messenger.android.feature.home.news.CommentsFragment) {
            com.quaranix.messenger.android.feature.home.news.CommentsFragment fragment = (com.quaranix.messenger.android.feature.home.news.CommentsFragment) target;
            // provider8 of the activity component is cast to ViewModelFactoryBuilder here and for
            // SubCommentsFragment.
            fragment.legacyStore = (ViewModelFactoryBuilder) activityComponent.provider8.get();
            fragment.fileStore = (CommentsAdapterFactory) fragmentComponent.providerSlot5.get();
            fragment.cacheStore = (GlobalSearchFactory) activityComponent.provider11.get();
            fragment.commentsAdapterFactory = (CommentsAdapterFactory) fragmentComponent.providerSlot5.get();
            // Lambda standing in for AttachmentUploadsAdapterFactory: it ignores the fragment
            // argument and builds a new AttachmentAdapter from the listener on each call.
            fragment.attachmentUploadsAdapterFactory = (listener, host) -> new attachments.AttachmentAdapter(listener);
            // Lambda standing in for ContactPresenterFactory: the context argument is unused, the
            // host is passed as click listener only when it implements ContactClickListener and as
            // null otherwise, and the last argument is a callback that ignores the contacts it
            // gets and returns Unit.
            fragment.contactPresenterFactory = (adapterContext, host) -> new com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter(
                    host instanceof app.contacts.ContactClickListener ? (app.contacts.ContactClickListener) host : null, false, contacts -> kotlin.Unit.INSTANCE);
        } else if (target instanceof com.quaranix.messenger.android.feature.comments.SubCommentsFragment) {
            com.quaranix.messenger.android.feature.comments.SubCommentsFragment fragment = (com.quaranix.messenger.android.feature.comments.SubCommentsFragment) target;
            // A new UploadRepository per fragment, around the upload manager from the application
            // component.
            fragment.uploadRepository = new UploadRepository((UploadManager) singleton.uploadManagerProvider.get());
            fragment.uploadRepositoryFactory = (ViewModelFactoryBuilder) activityComponent.provider8.get();
            fragment.globalSearchFactory = (GlobalSearchFactory) activityComponent.provider11.get();
            fragment.commentsAdapterFactory = (CommentsAdapterFactory) fragmentComponent.providerSlot5.get();
            // Slot 6 is read in this branch and in no other branch of this class.
            fragment.subCommentsViewModelFactory = (app.di2.FeedCommentsViewModel) fragmentComponent.providerSlot6.get();
            fragment.sharedPrefsStorage = (SessionStore) singleton.sessionStoreProvider.get();
            // Comes from a method on the application component rather than a provider;
            // TimelineFragment fills navigationHelper the same way.
            fragment.featureManager = singleton.createSessionProvider();
        } else if (target instanceof app.feeds.HomeFeedsFragment) {
            ((app.feeds.HomeFeedsFragment) target).translationsRepository = (TranslationsRepository) singleton.translationsRepositoryProvider.get();
        } else if (target instanceof app.feeds.NewsFragment) {
            app.feeds.NewsFragment fragment = (app.feeds.NewsFragment) target;
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            // Both members come from application-scope providers; nothing from the activity or
            // fragment component.
            fragment.sharedPrefsStorage = (SessionStore) singleton.sessionStoreProvider.get();
        } else if (target instanceof app.notifications.NotificationsFragment) {
            app.notifications.NotificationsFragment fragment = (app.notifications.NotificationsFragment) target;
            // Read once and used for the AppPreferences below.
            SessionStore sessionStore = (SessionStore) singleton.sessionStoreProvider.get();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            fragment.preferences = new AppPreferences(sessionStore);
            // The tracker lambda forwards each event name to the analytics tracker with null as
            // the second argument.
            fragment.tracker = eventName -> analyticsTracker.sendEvent(eventName, null);
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            fragment.markwon = (Markwon) singleton.markwonProvider.get();
        } else if (target instanceof likes.ProgressDialogFragment) {
            likes.ProgressDialogFragment fragment = (likes.ProgressDialogFragment) target;
            // provider0 of the activity component is cast to ActivityPresenterFactory; no other
            // branch reads it.
            fragment.pageBinding = (ActivityPresenterFactory) activityComponent.provider0.get();
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            // The dispatcher provider's value is cast to CoroutineContext, as for
            // StoryPostDetailsFragment.
            fragment.clickSender = (CoroutineContext) singleton.dispatcherProvider.get();
        } else if (target instanceof app.search.filter.SearchFragment) {
            ((app.search.filter.SearchFragment) target).setNavigator((ImageLoader) singleton.imageLoaderProvider.get());
        } else if (target instanceof globalsearch.SearchFragment) {
            ((globalsearch.SearchFragment) target).searchAdapter = (globalsearch.GlobalSearchAdapter) fragmentComponent.providerSlot7.get();
        } else if (target instanceof app.timeline.details.TimelineDetailsBaseFragment) {
            app.timeline.details.TimelineDetailsBaseFragment fragment = (app.timeline.details.TimelineDetailsBaseFragment) target;
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            // A fresh AppPreferences around the session store, as for NotificationsFragment.
            fragment.preferences = new AppPreferences((SessionStore) singleton.sessionStoreProvider.get());
            fragment.markwon = (Markwon) singleton.markwonProvider.get();
            // A StoryPostDetailsFragment that passes the outer check gets the three base members
            // above first, then these.
            if (fragment instanceof app.timeline.details.StoryPostDetailsFragment) {
                app.timeline.details.StoryPostDetailsFragment story = (app.timeline.details.StoryPostDetailsFragment) fragment;
                // Dispatcher and API are read once here and passed to both objects built below.
                CoroutineContext dispatcher = (CoroutineContext) singleton.dispatcherProvider.get();
                CoyoApiInterface api = (CoyoApiInterface) singleton.apiProvider.get();
                // ImageUrlConfig is built from the base URL resolver, the dispatcher, the OkHttp
                // client from the application component and the API.
                story.downloadHelper = new app.content.ImageUrlConfig((BaseUrlResolver) singleton.baseUrlResolverProvider.get(), dispatcher,
                        (okhttp3.OkHttpClient) singleton.okHttpClientProvider.get(), api);
                story.mimeTypeGuesser = (MimeTypeGuesser) singleton.mimeTypeGuesserProvider.get();
                story.coilImageLoader = singleton.coilImageLoaderProvider.get();
                // MediaRepository gets the same API and dispatcher as the download helper, plus a
                // new FileCache over the application module's context.
                story.storyRepository = new app.community.MediaRepository(api, (SessionStore) singleton.sessionStoreProvider.get(),
                        (ErrorViewModel) singleton.errorViewModelProvider.get(), (CoyoMemoryDatabase) singleton.memoryDatabaseProvider.get(),
                        new app.ui.util.FileCache(context), dispatcher);
            }
        } else if (target instanceof timeline.TimelineFragment) {
            // This branch fills ten members, more than any other branch in either method, and all
            // of them come from the application component.
            timeline.TimelineFragment fragment = (timeline.TimelineFragment) target;
            fragment.mimeTypeGuesser = (MimeTypeGuesser) singleton.mimeTypeGuesserProvider.get();
            fragment.invalidationTracker = (InvalidationTracker) singleton.invalidationTrackerProvider.get();
            fragment.itemFactory = (SessionStore) singleton.sessionStoreProvider.get();
            fragment.navigationHelper = singleton.createSessionProvider();
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            fragment.coilImageLoader = singleton.coilImageLoaderProvider.get();
            fragment.imageUrlFormatter = (BaseUrlResolver) singleton.baseUrlResolverProvider.get();
            fragment.translationsRepository = (TranslationsRepository) singleton.translationsRepositoryProvider.get();
            fragment.markwon = (Markwon) singleton.markwonProvider.get();
            // The provider is typed, so its value needs no cast.
            fragment.timelinePermissions = singleton.timelinePermissionsProvider.get();
        } else if (target instanceof sharereceiver.ShareReceiverFragment) {
            sharereceiver.ShareReceiverFragment fragment = (sharereceiver.ShareReceiverFragment) target;
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            // Only application-scope values, as for CommunityListFragment and EventInfoFragment
            // below.
            fragment.markwon = (Markwon) singleton.markwonProvider.get();
        } else if (target instanceof app.community2.CommunityListFragment) {
            app.community2.CommunityListFragment fragment = (app.community2.CommunityListFragment) target;
            fragment.imageLoader = (ImageLoader) singleton.imageLoaderProvider.get();
            fragment.translationsRepository = (TranslationsRepository) singleton.translationsRepositoryProvider.get();
            // Same provider TimelineFragment reads for its invalidationTracker field.
            fragment.invalidationTracker = (InvalidationTracker) singleton.invalidationTrackerProvider.get();
        } else if (target instanceof app.event.EventInfoFragment) {
            app.event.EventInfoFragment fragment = (app.event.EventInfoFragment) target;
            fragment.settings = (ImageLoader) singleton.imageLoaderProvider.get();
            // The base URL resolver's value is cast before it is stored; a provider value of
            // another type fails here.
            fragment.analytics = (BaseUrlResolver) singleton.baseUrlResolverProvider.get();
        } else if (target instanceof onboarding.LoginFragment) {
            ((onboarding.LoginFragment) target).translationsRepository = (TranslationsRepository) singleton.translationsRepositoryProvider.get();
        }
    }
}
