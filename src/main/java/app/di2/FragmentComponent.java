/*
 * Per-fragment node of the dependency graph: it keeps the application and activity components, the
 * fragment and its module, and creates thirteen provider slots. Each slot wraps a FactoryProvider
 * whose id equals the slot number. The slots are created in the constructor, but a FactoryProvider
 * runs only when its slot is first asked for a value; after that the caching wrapper returns the
 * same object. The class also builds notifiers on demand, injects fragment members through
 * ScreenMembersInjector and leaves view-model factory lookup to the activity component.
 */
package app.di2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.evtaria.SubscriptionListener;
import app.home.ClickHandler;
import cybetor.SubscriptionDetailListener;
import d9.SelectionListener;
import globalsearch.SearchListener;
import app.documents.paging.PagingListener;
import app.search.filter.FilterListener;
import app.ralroto.WikiArticleFactory;
import app.ralroto.WikiArticleNavigator;
import app.ralroto.WikiListener;
import fg.FragmentModule;
import gb.WikiSearchListener;
import gb.WikiSearchResultListener;
import ha.HashtagListener;
import hb.WikiHistoryListener;
import i9.MessageActionsListener;
import home.contacts.ContactsListener;
import ib.WikiEditListener;
import app.messenger.channel.ChannelListener;
import app.gartavex.handlers.CoyoLinkHandler;
import ka.KeyboardHandler;
import app.comments.feed.CommentsFeedListener;
import app.feeds.FeedDataListener;
import app.feeds.FeedErrorHandler;
import app.feeds.FeedEventHandler;
import app.feeds.FeedListener;
import app.feeds.FeedStateHandler;
import app.community2.CommunityActionListener;
import app.community2.CommunityListener;
import app.notifications.NotificationListener;
import p9.PageListener;
import qa.ReminderListener;
import timeline.TimelineListener;
import sc.Notifier;
import sc.NotifierSettings;
import app.timeline.details.DetailsActionListener;
import app.timeline.details.DetailsCommentListener;
import app.timeline.details.DetailsListener;
import app.timeline.details.DetailsMediaListener;
import app.timeline.details.DetailsShareListener;
import app.timeline.details.DetailsVoteListener;
import v9.VideoListener;
import va.SettingsListener;
import app.main.ContactUtils;
import x9.TagListener;
import xk.AppLifecycleListener;
import app.event.EventActionListener;
import app.event.EventListener;
import onboarding.OnboardingFinishListener;
import onboarding.OnboardingListener;
import onboarding.OnboardingPageListener;
import onboarding.OnboardingStepListener;
import dagger.internal.Provider;
import zk.OwnerScope;

public final class FragmentComponent implements WikiArticleFactory, AppLifecycleListener, OwnerScope {
    public final ApplicationComponent appComponent;
    public final ActivityCImpl activityComponent;
    public final FragmentModule fragmentModule;
    /**
     * FactoryProvider ids 7 and 8 cast this fragment to the search types, so asking slot 7 or 8 of
     * a component built for another kind of fragment throws ClassCastException.
     */
    public final Fragment fragment;
    /**
     * The slot fields are public and not final; replacing one changes what later readers of that
     * field receive, while FactoryProvider objects already created keep pointing at this
     * component.
     */
    public Provider providerSlot0;
    public Provider providerSlot1;
    public Provider providerSlot2;
    public Provider providerSlot3;
    public Provider providerSlot4;
    public Provider providerSlot5;
    public Provider providerSlot6;
    public Provider providerSlot7;
    public Provider providerSlot8;
    public Provider providerSlot9;
    public Provider providerSlot10;
    public Provider providerSlot11;
    public Provider providerSlot12;

    public FragmentComponent(ApplicationComponent applicationComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent, FragmentModule fragmentModule, Fragment fragment) {
        this.appComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentModule = fragmentModule;
        this.fragment = fragment;
        // this is passed out before construction finishes; FactoryProvider only stores it and
        // reads its fields later, in get, when all of them are assigned. SingleCheck caches the
        // first result but may run the FactoryProvider more than once under concurrent first
        // calls, whereas DoubleCheck locks so its value is built at most once.
        this.providerSlot0 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 0));
        this.providerSlot1 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 1));
        this.providerSlot2 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 2));
        this.providerSlot3 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 3));
        this.providerSlot4 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 4));
        this.providerSlot5 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 5));
        this.providerSlot6 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 6));
        // Slots 7 and 8, the two search adapters, go through DoubleCheck, while every other slot uses
        // SingleCheck. Keep that pairing if ids move.
        this.providerSlot7 = dagger.internal.DoubleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 7));
        this.providerSlot8 = dagger.internal.DoubleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 8));
        this.providerSlot9 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 9));
        this.providerSlot10 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 10));
        this.providerSlot11 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 11));
        this.providerSlot12 = dagger.internal.SingleCheck.provider(new FactoryProvider(applicationComponent, activityComponent, this, 12));
    }

    /**
     * Builds a new Notifier on every call from the notifier settings, the application context and
     * the contact utilities.
     */
    public final Notifier createNotifier() {
        ApplicationComponent appComponent = this.appComponent;
        NotifierSettings notifierSettings = (NotifierSettings) appComponent.notifierSettingsProvider.get();
        Context context = appComponent.applicationModule.context;
        // Throws NullPointerException if the application module holds no context, before the
        // contact utilities are fetched.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        ContactUtils contactUtils = (ContactUtils) appComponent.contactUtilsProvider.get();
        return new Notifier(notifierSettings, context, contactUtils);
    }


    /**
     * Fills the members of a fragment built on a plain fragment base, the way Hilt's generated
     * injectors do.
     */
    @Override
    public void injectMembers(Object instance) {
        // The cast requires instance to be a Fragment; ScreenMembersInjector then receives this
        // component as the source of dependencies.
        ScreenMembersInjector.injectFragment((Fragment) instance, this);
    }

    /**
     * The fragment's view models come from the same factory as its activity's.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached here; each call asks the activity component again.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
