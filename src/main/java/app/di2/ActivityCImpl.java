/*
 * Activity-scoped dependency graph: one instance is built per Activity by ActivityRetainedCImpl's
 * builder, and it holds that activity together with the application and retained components it
 * came from. The constructor wires fourteen ViewModelFactory2 slots, each wrapped so it produces
 * its object at most once for this activity, and exposes some of them again under descriptive
 * aliases. Fragments get their own component through fragmentComponentBuilder, which passes this
 * object down as the parent. View models are reached through getHiltInternalFactoryFactory, whose
 * key set and ViewModelCBuilder lead to ViewModelCImpl. Screens that no injecting base fills are
 * populated through injectMembers.
 */
package app.di2;

import app.about.AboutInjector;
import app.apps.AppsInjector;
import app.bookmarks.BookmarkInjector;
import app.channel.ChannelInjector;
import app.channel.ChannelMediaInjector;
import app.channellist.ChannelListInjector;
import app.chat.ChatEventListener;
import app.chat.ChatEventSink;
import app.communities.CommunitiesInjector;
import app.contacts.ContactsInjector;
import app.content.CommentableRepository;
import app.createchannel.CreateChannelInjector;
import app.createchannel.CreateGroupInjector;
import app.documents.DocumentsInjector;
import app.errors.ErrorHandler;
import app.events.EventsInjector;
import app.feed.FeedInjector;
import app.files.FilesInjector;
import app.globalsearch.GlobalSearchInjector;
import app.home.HomeInjector;
import app.homepages.HomepageInjector;
import app.homepages.HomepageListInjector;
import android.app.Activity;
import app.language.LanguageInjector;
import app.likes.LikesInjector;
import app.menu.MenuInjector;
import app.news.NewsInjector;
import app.notifications.NotificationsInjector;
import app.onboarding.OnboardingInjector;
import app.pages.EvtaRiaInjector;
import app.photos.PhotoInjector;
import app.reports.ReportInjector;
import app.search.SearchInjector;
import app.security.SecurityInjector;
import app.json.SessionStore;
import app.settings.SettingsInjector;
import app.share.ShareInjector;
import app.sso.SsoInjector;
import app.stories.StoryInjector;
import app.terms.TermsInjector;
import app.timeline.TimelineInjector;
import app.timelinedetails.TimelineDetailsInjector;
import app.video.VideoInjector;
import app.viewmodel.ViewModelCBuilder;
import app.viewmodel.ViewModelKeys;
import app.weblogin.WebLoginCallbackInjector;
import app.weblogin.WebLoginInjector;
import app.wiki.WikiArticleInjector;
import app.wiki.WikiInjector;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryCreationInjector;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

/**
 * A single object answers for every listed feature injector interface as well as the activity
 * entry points, so a screen that casts its component to any one of them receives this same
 * instance.
 */
public final class ActivityCImpl implements AboutInjector, TermsInjector, FeedInjector, AppsInjector, ChatEventListener, ChatEventSink,
        ChannelInjector, ChannelMediaInjector, ChannelListInjector, CommunitiesInjector, ContactsInjector, CreateChannelInjector,
        CreateGroupInjector, DocumentsInjector, EventsInjector, FilesInjector, GlobalSearchInjector, HomeInjector, HomepageInjector,
        HomepageListInjector, LanguageInjector, LikesInjector, MenuInjector, NewsInjector, NotificationsInjector, OnboardingInjector,
        StoryCreationInjector, EvtaRiaInjector, PhotoInjector, SsoInjector, ReportInjector, BookmarkInjector, SearchInjector,
        SecurityInjector, SettingsInjector, ShareInjector, TimelineInjector, TimelineDetailsInjector, WebLoginInjector,
        WebLoginCallbackInjector, WikiInjector, WikiArticleInjector, StoryInjector, VideoInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, zk.OwnerScope {

    /**
     * Application graph that the repositories and helpers built here are read from; it is passed
     * on unchanged to each fragment component and to the view-model builder.
     */
    public final ApplicationComponent singletonComponent;

    /**
     * Retained component that built this one; it is handed, together with the application graph,
     * to every FragmentComponent and ViewModelCBuilder created here.
     */
    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Always refers to this same instance.
     */
    public final ActivityCImpl selfReference = this;

    /**
     * The activity given to the builder; activityComponentBuilder's checkNotNull ensures it is
     * non-null when the component is built through that path.
     */
    public final Activity activityHandle;

    /**
     * The module the new colleagues list comes from.
     */
    public final NewColleaguesModule newColleaguesModule = new NewColleaguesModule();

    /**
     * Each providerN holds the SingleCheck wrapper around ViewModelFactory2 index N, built in the
     * constructor. The first get() creates the object, and later calls on this component return
     * that same object.
     */
    public dagger.internal.Provider provider0;

    public dagger.internal.Provider provider1;

    public dagger.internal.Provider provider2;

    public dagger.internal.Provider provider3;

    public dagger.internal.Provider provider4;

    public dagger.internal.Provider provider5;

    public dagger.internal.Provider provider6;

    public dagger.internal.Provider provider7;

    public dagger.internal.Provider provider8;

    public dagger.internal.Provider provider9;

    public dagger.internal.Provider provider10;

    public dagger.internal.Provider provider11;

    public dagger.internal.Provider provider12;

    public dagger.internal.Provider provider13;

    /**
     * The application component under the name the content fragments and settings activities
     * read; the same object as singletonComponent.
     */
    public final ApplicationComponent applicationComponent;

    /**
     * The first three activity providers (navigator, event handler and deep-link router factories)
     * under the names the injecting bases read.
     */
    public dagger.internal.Provider activityPresenterFactoryProvider;

    /**
     * Holds the same provider0 as activityPresenterFactoryProvider, so both names return one
     * shared cached object.
     */
    public dagger.internal.Provider activityScopedHelperProvider;

    /**
     * Holds provider1, so it returns the object that provider1 caches.
     */
    public dagger.internal.Provider activityScopedControllerProvider;

    /**
     * Holds provider2. These fields are mutable, so reassigning an alias later leaves the
     * providerN field it was copied from untouched, and the reverse holds too.
     */
    public dagger.internal.Provider activityScopedManagerProvider;

    /**
     * None of the three arguments is checked for null here; only the activity is checked, and only
     * by the builder that normally calls this constructor.
     */
    public ActivityCImpl(
            ApplicationComponent singletonComponent,
            ActivityRetainedCImpl activityRetainedComponent,
            Activity activityHandle) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityHandle = activityHandle;
        // Indices 0 to 13 with a trailing 0, whereas ViewModelCImpl passes 1 there for its 53
        // factories. Each factory goes through SingleCheck.provider, and that result is what gets stored.
        this.provider0 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 0, 0));
        this.provider1 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 1, 0));
        this.provider2 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 2, 0));
        this.provider3 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 3, 0));
        this.provider4 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 4, 0));
        this.provider5 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 5, 0));
        this.provider6 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 6, 0));
        this.provider7 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 7, 0));
        this.provider8 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 8, 0));
        this.provider9 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 9, 0));
        this.provider10 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 10, 0));
        this.provider11 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 11, 0));
        this.provider12 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 12, 0));
        this.provider13 = dagger.internal.SingleCheck.provider(new ViewModelFactory2(singletonComponent, this, 13, 0));
        this.applicationComponent = singletonComponent;
        // The aliases are assigned only after all fourteen providers exist; moving these lines
        // above the provider assignments would copy null into them.
        this.activityPresenterFactoryProvider = this.provider0;
        this.activityScopedHelperProvider = this.provider0;
        this.activityScopedControllerProvider = this.provider1;
        this.activityScopedManagerProvider = this.provider2;

    }

    /**
     * Builds a fresh CommentableRepository on every call, from four providers of the application
     * graph read at call time. Nothing is cached, so two calls give two separate repositories.
     */
    public final CommentableRepository createMessageRepository() {
        return new CommentableRepository((CoyoApiInterface) singletonComponent.apiProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (CoyoMemoryDatabase) singletonComponent.memoryDatabaseProvider.get(), (ErrorHandler) singletonComponent.errorHandlerProvider.get());
    }

    public final ViewModelKeys createViewModelKeys() {
        // Forty-seven class names that follow the first six. Their order matters, because entry i
        // ends up at index 6 + i of the final set, which matches provider 6 + i in
        // ViewModelCImpl.getHiltViewModelMap.
        String[] laterKeys = {"com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel", "com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel", "com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel", "com.quaranix.messenger.android.feature.channel.ChannelViewModel", "com.quaranix.messenger.android.feature.home.news.CommentsViewModel", "com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel", "com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel", "com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel", "com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel", "com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel", "com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel", "com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel", "com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel", "com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel", "com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel", "com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel", "com.quaranix.messenger.android.feature.events.EventDetailViewModel", "com.quaranix.messenger.android.feature.events.EventListViewModel", "com.quaranix.messenger.android.feature.home.news.FeedsViewModel", "com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel", "com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel", "com.quaranix.messenger.android.feature.home.HomeViewModel", "com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel", "com.quaranix.messenger.android.feature.settings.LanguageViewModel", "com.quaranix.messenger.android.feature.likes.LikesViewModel", "com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel", "com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel", "com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel", "com.quaranix.messenger.android.feature.home.news.NewsViewModel", "com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel", "com.quaranix.messenger.android.feature.onboard.OnboardingViewModel", "com.quaranix.messenger.android.feature.cybetor.CybeTorViewModel", "com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel", "com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel", "com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel", "com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel", "com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel", "com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel", "com.quaranix.messenger.android.feature.search.SearchViewModel", "com.quaranix.messenger.android.feature.settings.password.SecurityViewModel", "com.quaranix.messenger.android.feature.settings.SettingsViewModel", "com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel", "com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel", "com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel", "com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel", "com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel", "com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel"};
        // the first six keys followed by the remaining 47
        Object[] keys = new Object[53];
        // For example, AboutViewModel takes slot 0, the same name that ViewModelCImpl maps to
        // provider0.
        keys[0] = "com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel";
        keys[1] = "com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel";
        keys[2] = "com.quaranix.messenger.android.feature.apps.AllAppsViewModel";
        keys[3] = "com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel";
        keys[4] = "com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel";
        keys[5] = "com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel";
        // Copies laterKeys[0..46] into keys[6..52], which fills the array exactly; for example,
        // laterKeys[0], ChannelDetailsViewModel, lands in keys[6]. A shorter laterKeys throws
        // ArrayIndexOutOfBoundsException, and a slot left null would make ImmutableSet.copyOf
        // throw NullPointerException.
        System.arraycopy(laterKeys, 0, keys, 6, 47);
        // copyOf keeps first-seen order and drops duplicates, so a repeated class name would
        // shrink the set below 53 without raising an error.
        com.google.common.collect.ImmutableSet keySet = com.google.common.collect.ImmutableSet.copyOf(keys);
        ActivityRetainedCImpl retainedComponent = this.activityRetainedComponent;
        ApplicationComponent component = this.singletonComponent;
        // The builder receives only the application and retained graphs; this activity component
        // is not passed to it.
        ViewModelCBuilder builder = new ViewModelCBuilder(component, retainedComponent);
        // Packs the key set, the fixed argument 22 and the builder into the object that supplies
        // the internal factory factory.
        return new ViewModelKeys(keySet, 22, builder);
    }


    /**
     * The factory Hilt activities and their fragments build view models with: the 53 view-model
     * keys and a builder of the view-model component.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new key set and builder are assembled on every call; nothing is reused from an earlier
        // call.
        return createViewModelKeys().internalFactoryFactory();
    }

    /**
     * Builds the fragment component for one fragment of this activity.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        final ActivityCImpl activityComponent = this;
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            private androidx.fragment.app.Fragment fragment;

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // A null fragment is rejected here at once with NullPointerException, not later
                // when build() runs.
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Throws IllegalStateException when fragment(...) was never called, so the
                // fragment must be set before build().
                dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
                // Each build gets a new fg.FragmentModule and uses this activity component as its
                // parent; singletonComponent and activityRetainedComponent here are the outer
                // object's own fields.
                return new FragmentComponent(singletonComponent, activityRetainedComponent, activityComponent, new fg.FragmentModule(), fragment);
            }
        };
    }

    /**
     * Fills the members of a screen built on a plain base, such as the Compose screens, the way
     * Hilt's generated injectors do.
     */
    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for anything that is not an Activity;
        // ScreenMembersInjector does the actual filling, using this component as its source.
        ScreenMembersInjector.injectActivity((Activity) instance, this);
    }

    /**
     * The graph has no view component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        // A caller that asks for a view component fails here at runtime instead of receiving a
        // builder.
        throw new UnsupportedOperationException("No view component in this graph");
    }
}
