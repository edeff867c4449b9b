/*
 * Shared base for five settings-related screens that wires Hilt injection through an
 * ActivityComponentManager, with kind telling the screens apart. kind is either passed in or
 * derived from the runtime class (language 0, settings 1, security 2, share receiver 3, anything
 * else 4), and the constructor then registers a context-available listener. The component manager
 * is created lazily under double-checked locking on componentLock. generatedComponent reads
 * through that manager, and injectMembers casts the result to the activity component and copies
 * provider values into the screen's fields once, guarded by injected.
 * getDefaultViewModelProviderFactory passes the inherited factory through
 * DefaultViewModelFactories.
 */
package app.settings.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.main.AnalyticsTracker;

import base.ActivityHelper;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;

import components.ComponentHolder;

import app.di2.ActivityCImpl;
import di.ActivityScopedController;
import di.ActivityScopedHelper;
import di.ActivityScopedManager;
import app.di2.ApplicationComponent;

import images.ImageLoader;

import listeners.ContextListener;

import security.SecurityActivity_GeneratedInjector;

import sharing.ShareReceiverActivity_GeneratedInjector;

import app.json.SessionStore;

import terms.AcceptTermsActivity_GeneratedInjector;

/**
 * Implementing ComponentHolder exposes generatedComponent, which injectMembers itself relies on to
 * reach the providers.
 */
public abstract class InjectedActivityBase extends ActivityHelper implements ComponentHolder {

    /**
     * Held only while the first componentManager is being created, never while the manager is used
     * afterwards.
     */
    public final Object componentLock = new Object();

    /**
     * volatile lets the unlocked null tests see a fully constructed manager once another thread
     * has published it.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Set before any provider is read, so a second injectMembers call, even one after an exception
     * part way through the first, copies nothing.
     */
    public boolean injected = false;

    // Selects which concrete activity (language, settings, security, share receiver, terms) is served.
    public final int kind;

    /**
     * Takes kind as given without checking it against the runtime class; injectMembers casts this
     * to the class that kind names, so a mismatched kind throws ClassCastException there.
     */
    public InjectedActivityBase(int contentLayoutId, int kind) {
        super(contentLayoutId);
        this.kind = kind;
        // Registering in the constructor puts the listener in place before onCreate makes the
        // context available.
        initInjection();
    }

    /**
     * For the screens that name only their layout; the kind is read from the screen's class.
     */
    public InjectedActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        // instanceof already sees the final subclass during construction, so kindOf gives the
        // right answer even though subclass fields are not yet set.
        this.kind = kindOf(this);
        initInjection();
    }

    /**
     * Tests the classes in a fixed order and returns 4 for every class not listed, which later
     * code handles as AcceptTermsActivity.
     */
    private static int kindOf(InjectedActivityBase activity) {
        if (activity instanceof LanguageActivity) {
            return 0;
        }
        if (activity instanceof SettingsActivity) {
            return 1;
        }
        if (activity instanceof SecurityActivity) {
            return 2;
        }
        if (activity instanceof ShareReceiverActivity) {
            return 3;
        }
        return 4;
    }

    // Registers the listener that injects the members once a context is available.
    public final void initInjection() {
        // Each kind passes its own selector number to ContextListener (10, 11, 13, 14 or 15); the
        // branches differ in that number only.
        switch (kind) {
            case 0: this.addOnContextAvailableListener(new ContextListener(this, 10)); return;
            case 1: this.addOnContextAvailableListener(new ContextListener(this, 11)); return;
            case 2: this.addOnContextAvailableListener(new ContextListener(this, 13)); return;
            case 3: this.addOnContextAvailableListener(new ContextListener(this, 14)); return;
            default: this.addOnContextAvailableListener(new ContextListener(this, 15)); return;
        }
    }

    /**
     * Creates the manager at most once: the unlocked check skips the lock after creation, and the
     * second check under componentLock stops two racing threads from both creating one.
     */
    private final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds a new manager on each call and does not store it; only the lazy getters assign
     * componentManager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // All five branches build the same manager around this activity, so kind does not change
        // the result.
        switch (kind) {
            case 0: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            case 1: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            case 2: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            case 3: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            default: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every kind delegates the same way, so the component always comes from the one lazily
        // created manager.
        switch (kind) {
            case 0: return getGeneratedComponentManager().generatedComponent();
            case 1: return getGeneratedComponentManager().generatedComponent();
            case 2: return getGeneratedComponentManager().generatedComponent();
            case 3: return getGeneratedComponentManager().generatedComponent();
            default: return getGeneratedComponentManager().generatedComponent();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getGeneratedComponentManager() {
        // Kinds 0 to 3 inline the double-checked creation that getComponentManager performs for
        // the default kind; all paths share componentManager and componentLock, so at most one
        // manager exists per activity.
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                return getComponentManager();
        }
    }

    public final void injectMembers() {
        // Each branch casts the component to that screen's injector, views it as ActivityCImpl and
        // copies provider values into fields; session store, language settings, injected service
        // and analytics come from the application component, the three activity-scoped objects
        // from the activity component.
        switch (kind) {
            case 0:
                // The flag is set before the component is fetched, so a repeated or re-entrant
                // call returns without touching any provider.
                if (!injected) {
                    injected = true;
                    LanguageActivity_GeneratedInjector injector = (LanguageActivity_GeneratedInjector) generatedComponent();
                    LanguageActivity activity = (LanguageActivity) this;
                    // The injector is cast to the concrete activity component to reach its
                    // provider fields directly; a component of any other class fails with
                    // ClassCastException here.
                    ActivityCImpl activityComponent = (ActivityCImpl) injector;
                    ApplicationComponent applicationComponent = activityComponent.applicationComponent;
                    // sessionStoreProvider is read twice, for sessionStore and for
                    // sharedPrefsStorage; whether both fields get one instance depends on that
                    // provider's scoping.
                    activity.sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
                    activity.activityScopedHelper = (ActivityScopedHelper) activityComponent.activityScopedHelperProvider.get();
                    activity.activityScopedController = (ActivityScopedController) activityComponent.activityScopedControllerProvider.get();
                    activity.activityScopedManager = (ActivityScopedManager) activityComponent.activityScopedManagerProvider.get();
                    activity.languageSettings = (LanguageSettings) applicationComponent.languageSettingsProvider.get();
                    // The injected service comes from a method on the application component rather
                    // than from a provider field.
                    activity.injectedService = applicationComponent.injectedService();
                    activity.analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
                    activity.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    SettingsActivity_GeneratedInjector injector = (SettingsActivity_GeneratedInjector) generatedComponent();
                    SettingsActivity activity = (SettingsActivity) this;
                    ActivityCImpl activityComponent = (ActivityCImpl) injector;
                    ApplicationComponent applicationComponent = activityComponent.applicationComponent;
                    activity.sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
                    activity.activityScopedHelper = (ActivityScopedHelper) activityComponent.activityScopedHelperProvider.get();
                    activity.activityScopedController = (ActivityScopedController) activityComponent.activityScopedControllerProvider.get();
                    activity.activityScopedManager = (ActivityScopedManager) activityComponent.activityScopedManagerProvider.get();
                    activity.languageSettings = (LanguageSettings) applicationComponent.languageSettingsProvider.get();
                    activity.injectedService = applicationComponent.injectedService();
                    activity.analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
                    activity.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
                    ImageLoader imageLoader = (ImageLoader) applicationComponent.imageLoaderProvider.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    SecurityActivity_GeneratedInjector injector = (SecurityActivity_GeneratedInjector) generatedComponent();
                    // The security screen is written through its ActivityHelper type, so the
                    // fields assigned below are those declared on that base class.
                    ActivityHelper helper = (SecurityActivity) this;
                    ActivityCImpl activityComponent = (ActivityCImpl) injector;
                    ApplicationComponent applicationComponent = activityComponent.applicationComponent;
                    helper.sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
                    helper.activityScopedHelper = (ActivityScopedHelper) activityComponent.activityScopedHelperProvider.get();
                    helper.activityScopedController = (ActivityScopedController) activityComponent.activityScopedControllerProvider.get();
                    helper.activityScopedManager = (ActivityScopedManager) activityComponent.activityScopedManagerProvider.get();
                    helper.languageSettings = (LanguageSettings) applicationComponent.languageSettingsProvider.get();
                    helper.injectedService = applicationComponent.injectedService();
                    helper.analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
                    SessionStore sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    ShareReceiverActivity_GeneratedInjector injector = (ShareReceiverActivity_GeneratedInjector) generatedComponent();
                    ShareReceiverActivity activity = (ShareReceiverActivity) this;
                    ActivityCImpl activityComponent = (ActivityCImpl) injector;
                    ApplicationComponent applicationComponent = activityComponent.applicationComponent;
                    activity.sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
                    activity.activityScopedHelper = (ActivityScopedHelper) activityComponent.activityScopedHelperProvider.get();
                    activity.activityScopedController = (ActivityScopedController) activityComponent.activityScopedControllerProvider.get();
                    activity.activityScopedManager = (ActivityScopedManager) activityComponent.activityScopedManagerProvider.get();
                    activity.languageSettings = (LanguageSettings) applicationComponent.languageSettingsProvider.get();
                    activity.injectedService = applicationComponent.injectedService();
                    activity.analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
                    activity.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Kind 4 and any unlisted kind are injected as AcceptTermsActivity; the cast
                    // on the next line requires this activity to be one.
                    AcceptTermsActivity_GeneratedInjector injector = (AcceptTermsActivity_GeneratedInjector) generatedComponent();
                    AcceptTermsActivity activity = (AcceptTermsActivity) this;
                    ActivityCImpl activityComponent = (ActivityCImpl) injector;
                    ApplicationComponent applicationComponent = activityComponent.applicationComponent;
                    activity.sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
                    activity.activityScopedHelper = (ActivityScopedHelper) activityComponent.activityScopedHelperProvider.get();
                    activity.activityScopedController = (ActivityScopedController) activityComponent.activityScopedControllerProvider.get();
                    activity.activityScopedManager = (ActivityScopedManager) activityComponent.activityScopedManagerProvider.get();
                    activity.languageSettings = (LanguageSettings) applicationComponent.languageSettingsProvider.get();
                    activity.injectedService = applicationComponent.injectedService();
                    activity.analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
                    activity.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
                }
                return;
        }
    }

    // Wraps the default view model factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every kind hands this activity and the inherited factory to DefaultViewModelFactories,
        // so the returned factory is built on top of the framework default.
        switch (kind) {
            case 0: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
