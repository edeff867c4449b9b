/*
 * Sets up Hilt injection for the content screens, with variant choosing which concrete screen
 * type's fields get filled. On attach, the screen first gets a Hilt context wrapper stored in
 * componentManager, made at most once. injectIfNeeded then copies values from the activity,
 * application and fragment components into its fields, guarded by injected so it runs once.
 * getContext returns that wrapper instead of the raw context, and onGetLayoutInflater clones the
 * inflater into a separate wrapper so inflated views get one too. It also keeps one lazily made
 * file chooser state per screen.
 */
package com.quaranix.messenger.android.feature.apps.content;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.CookieManager;

import appcontent.ComponentOwner;
import appcontent.InjectionTarget;

import app.common.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di2.ActivityCImpl;
import app.di2.ActivityPresenterFactory;
import app.di2.ApplicationComponent;
import app.di2.DetailsPresenterFactory;
import app.di2.FragmentComponent;
import di.OverrideUrlDelegateFactory;
import app.di2.ViewModelFactory;
import di.ViewModelProvider;

import app.feeds.ArticleFragment;
import feeds.ArticleFragmentInjector;

import handlers.HandlerFragment;
import handlers.HandlerFragmentInjector;

import handlerservice.HandlerService;

import images.ImageLoader;

import app.json.SessionStore;

import sharedservice.SharedService;

import webview.BaseWebViewActivity;
import webview.UrlPatterns;
import webview.WebViewConfig;
import webview.WebViewFactory;

import app.ralroto.WikiArticleFragment;
import ralroto.WikiArticleFragmentInjector;

/**
 * Hilt base class shared by the content fragments; {@code variant} selects the fragment whose members are injected.
 */
public abstract class InjectableFragment extends BaseWebViewActivity {
    /**
     * 0 targets InjectionTarget, 1 WikiArticleFragment, 2 HandlerFragment and any other value
     * ArticleFragment; every switch in this class branches on it, and it must match the object's
     * concrete class or the casts in injectIfNeeded throw ClassCastException.
     */
    public final int variant;
    /** Where the screen's web view loads from; injected. */
    public WebViewConfig webViewConfig;

    /** Builds the screen's web view; injected. */
    public WebViewFactory webViewFactory;

    /** The features of the instance; injected. */
    public app.deeplink.FeatureManager sessionProvider;

    /** Provides the screen's view models; injected. */
    public ViewModelProvider viewModelProvider;

    /** Injected into the screens that share content. */
    public SharedService sharedService;

    /** Injected into the web app screens. */
    public HandlerService handlerService;

    /** Injected into the web app screens. */
    public ImageLoader imageLoader;

    /**
     * layoutId goes straight to the superclass; variant is final, so each switch takes the same
     * branch for the object's whole life.
     */
    public InjectableFragment(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
    }

    /**
     * Hilt context wrapper around the base context and this screen; null until an ensure method
     * first runs, then kept and returned by getContext.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * AppUtils flag read once, when the wrapper is made; when true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean needsInject;
    /**
     * Guards injectIfNeeded; nothing here resets it, so a screen attached again keeps the values
     * injected the first time.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper around the superclass context only when none exists yet; afterwards the
     * first wrapper and the needsInject value read with it are kept even if the base context
     * changes, and onAttach(Activity) is where a changed activity is caught.
     */
    private void ensureComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsInject = AppUtils.isFragmentGetContextFixEnabled(super.getContext());
        }
    }
    /**
     * Same body as ensureComponent; the variant 1 paths call this one.
     */
    private void ensureComponentSecond() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsInject = AppUtils.isFragmentGetContextFixEnabled(super.getContext());
        }
    }
    /**
     * Same body as ensureComponent; the variant 2 paths call this one.
     */
    private void ensureComponentThird() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsInject = AppUtils.isFragmentGetContextFixEnabled(super.getContext());
        }
    }
    /**
     * Same body as ensureComponent; the paths for any other variant call this one.
     */
    private void ensureComponentFourth() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsInject = AppUtils.isFragmentGetContextFixEnabled(super.getContext());
        }
    }


    /**
     * Copies provider values into the screen's fields at most once per object; both onAttach
     * overloads call it. Each branch casts generatedComponent() to FragmentComponent and reads
     * from its activityComponent, its appComponent and its own provider slots. Every branch fills
     * the presenter and view-model factories, session store, cookie manager, web view config and
     * factory, session provider, URL patterns, URL-override factory and view-model provider;
     * variant 1 and the default also fill sharedService, and variant 2 adds handlerService and
     * imageLoader.
     */
    @Override
    public final void injectIfNeeded() {
        switch (variant){
            case 0:
                // The flag is set before any provider is read, so if a cast or provider throws,
                // the flag stays true and later calls skip injection, leaving the remaining fields
                // unset.
                if (!injected) {
                    injected = true;
                    ComponentOwner componentOwner = (ComponentOwner) generatedComponent();
                    // These casts need this object to be an InjectionTarget and its component a
                    // ComponentOwner and a FragmentComponent; a mismatch throws
                    // ClassCastException.
                    InjectionTarget target = (InjectionTarget) this;
                    FragmentComponent injectedComponent = (FragmentComponent) componentOwner;
                    ActivityCImpl activityComponent = injectedComponent.activityComponent;
                    target.activityPresenterFactory = (ActivityPresenterFactory) activityComponent.activityPresenterFactoryProvider.get();
                    target.detailsPresenterFactory = (DetailsPresenterFactory) activityComponent.provider1.get();
                    target.viewModelFactory = (ViewModelFactory) activityComponent.provider2.get();
                    ApplicationComponent appComponent = injectedComponent.appComponent;
                    target.sharedPrefsStorage = (SessionStore) appComponent.sessionStoreProvider.get();
                    // The tracker and invalidation-tracker values are fetched but stored in no
                    // field.
                    appComponent.trackerProvider.get();
                    target.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    appComponent.invalidationTrackerProvider.get();
                    target.webViewConfig = (WebViewConfig) appComponent.webViewConfigProvider.get();
                    target.webViewFactory = (WebViewFactory) appComponent.webViewFactoryProvider.get();
                    target.sessionProvider = appComponent.createSessionProvider();
                    target.urlPatterns = (UrlPatterns) appComponent.urlPatternsProvider.get();
                    // The URL-override factory and the view-model provider come from the fragment
                    // component's own slots, not from the activity or application component.
                    target.overrideUrlDelegateFactory = (OverrideUrlDelegateFactory) injectedComponent.providerSlot1.get();
                    target.viewModelProvider = (ViewModelProvider) injectedComponent.providerSlot2.get();
                }
                break;
            case 1:
                if (!injected){
                    injected = true;
                    // Variant 1 needs a WikiArticleFragment; a mismatched variant throws
                    // ClassCastException here, after injected is already true and before any field
                    // is set.
                    WikiArticleFragmentInjector injector = (WikiArticleFragmentInjector) generatedComponent();
                    WikiArticleFragment target = (WikiArticleFragment) this;
                    FragmentComponent injectedComponent = (FragmentComponent) injector;
                    ActivityCImpl activityComponent = injectedComponent.activityComponent;
                    target.activityPresenterFactory = (ActivityPresenterFactory) activityComponent.activityPresenterFactoryProvider.get();
                    target.detailsPresenterFactory = (DetailsPresenterFactory) activityComponent.provider1.get();
                    target.viewModelFactory = (ViewModelFactory) activityComponent.provider2.get();
                    ApplicationComponent appComponent = injectedComponent.appComponent;
                    target.sharedPrefsStorage = (SessionStore) appComponent.sessionStoreProvider.get();
                    appComponent.trackerProvider.get();
                    target.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    appComponent.invalidationTrackerProvider.get();
                    target.webViewConfig = (WebViewConfig) appComponent.webViewConfigProvider.get();
                    target.webViewFactory = (WebViewFactory) appComponent.webViewFactoryProvider.get();
                    target.sessionProvider = appComponent.createSessionProvider();
                    target.urlPatterns = (UrlPatterns) appComponent.urlPatternsProvider.get();
                    target.overrideUrlDelegateFactory = (OverrideUrlDelegateFactory) injectedComponent.providerSlot1.get();
                    target.sharedService = (SharedService) appComponent.sharedServiceProvider.get();
                    target.viewModelProvider = (ViewModelProvider) injectedComponent.providerSlot2.get();
                }
                break;
            case 2:
                if (!this.injected){
                    this.injected = true;
                    HandlerFragmentInjector injector = (HandlerFragmentInjector) generatedComponent();
                    HandlerFragment target = (HandlerFragment) this;
                    FragmentComponent injectedComponent = (FragmentComponent) injector;
                    ActivityCImpl activityComponent = injectedComponent.activityComponent;
                    target.activityPresenterFactory = (ActivityPresenterFactory) activityComponent.activityPresenterFactoryProvider.get();
                    target.detailsPresenterFactory = (DetailsPresenterFactory) activityComponent.provider1.get();
                    target.viewModelFactory = (ViewModelFactory) activityComponent.provider2.get();
                    ApplicationComponent appComponent = injectedComponent.appComponent;
                    target.sharedPrefsStorage = (SessionStore) appComponent.sessionStoreProvider.get();
                    appComponent.trackerProvider.get();
                    target.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    appComponent.invalidationTrackerProvider.get();
                    target.webViewConfig = (WebViewConfig) appComponent.webViewConfigProvider.get();
                    target.webViewFactory = (WebViewFactory) appComponent.webViewFactoryProvider.get();
                    target.sessionProvider = appComponent.createSessionProvider();
                    target.urlPatterns = (UrlPatterns) appComponent.urlPatternsProvider.get();
                    target.overrideUrlDelegateFactory = (OverrideUrlDelegateFactory) injectedComponent.providerSlot1.get();
                    target.viewModelProvider = (ViewModelProvider) injectedComponent.providerSlot2.get();
                    // Only variant 2 fills handlerService and imageLoader; in other variants they
                    // stay null unless set elsewhere.
                    target.handlerService = (HandlerService) appComponent.handlerServiceProvider.get();
                    target.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                break;
            // Any variant other than 0, 1 or 2, negative values included, takes this branch and
            // requires an ArticleFragment.
            default:
                if (!injected){
                    this.injected = true;
                    ArticleFragmentInjector injector = (ArticleFragmentInjector) generatedComponent();
                    ArticleFragment target = (ArticleFragment) this;
                    FragmentComponent injectedComponent = (FragmentComponent) injector;
                    ActivityCImpl activityComponent = injectedComponent.activityComponent;
                    target.activityPresenterFactory = (ActivityPresenterFactory) activityComponent.activityPresenterFactoryProvider.get();
                    target.detailsPresenterFactory = (DetailsPresenterFactory) activityComponent.provider1.get();
                    target.viewModelFactory = (ViewModelFactory) activityComponent.provider2.get();
                    ApplicationComponent appComponent = injectedComponent.appComponent;
                    target.sharedPrefsStorage = (SessionStore) appComponent.sessionStoreProvider.get();
                    appComponent.trackerProvider.get();
                    target.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    appComponent.invalidationTrackerProvider.get();
                    target.webViewConfig = (WebViewConfig) appComponent.webViewConfigProvider.get();
                    target.webViewFactory = (WebViewFactory) appComponent.webViewFactoryProvider.get();
                    target.sessionProvider = appComponent.createSessionProvider();
                    target.urlPatterns = (UrlPatterns) appComponent.urlPatternsProvider.get();
                    target.overrideUrlDelegateFactory = (OverrideUrlDelegateFactory) injectedComponent.providerSlot1.get();
                    // The API holder is fetched in this branch only, and its value is not kept.
                    appComponent.apiHolderProvider.get();
                    target.sharedService = (SharedService) appComponent.sharedServiceProvider.get();
                    target.viewModelProvider = (ViewModelProvider) injectedComponent.providerSlot2.get();
                }
        }
    }

    /**
     * Hands out the Hilt wrapper in place of the raw context, and returns null only while the base
     * context is null and needsInject is false; otherwise it makes the wrapper if missing and
     * returns it. Example: before the first attach both are unset, so the result is null; after a
     * detach with needsInject true, the base context is null again but the earlier wrapper is
     * still returned.
     */
    @Override
    public final Context getContext() {
        switch (variant){
            case 0:
                if (super.getContext() == null && !needsInject) {
                    return null;
                }
                ensureComponent();
                return componentManager;
            case 1:
                if (super.getContext() == null && !needsInject) {
                    return null;
                }
                ensureComponentSecond();
                return componentManager;
            case 2:
                if (super.getContext() == null && !needsInject) {
                    return null;
                }
                ensureComponentThird();
                return componentManager;
            default:
                if (super.getContext() == null && !needsInject) {
                    return null;
                }
                ensureComponentFourth();
                return componentManager;
        }

    }

    /**
     * Runs the superclass attach, then checks that any existing wrapper belongs to this same
     * activity instance. A re-attach to another activity throws IllegalStateException from
     * checkState before ensureComponent or injectIfNeeded run.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant){
            case 0:
                super.onAttach(activity);

                // The condition holds on first attach (no manager yet) or when findActivity of the
                // existing manager is this exact activity instance; the message describes the
                // failing case.
                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

                ensureComponent();
                injectIfNeeded();
                break;
            case 1:
                super.onAttach(activity);

                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

                ensureComponentSecond();
                injectIfNeeded();
                break;
            case 2:
                super.onAttach(activity);

                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

                ensureComponentThird();
                injectIfNeeded();
                break;
            default:
                super.onAttach(activity);

                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

                ensureComponentFourth();
                injectIfNeeded();
                break;
        }

    }

    /**
     * Unlike the Activity overload, this one makes no activity check: it creates the wrapper if
     * missing and injects once, so a re-attach through this path keeps the old wrapper without
     * complaint.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant){
            case 0:
                super.onAttach(context);
                ensureComponent();
                injectIfNeeded();
                break;
            case 1:
                super.onAttach(context);
                ensureComponentSecond();
                injectIfNeeded();
                break;
            case 2:
                super.onAttach(context);
                ensureComponentThird();
                injectIfNeeded();
                break;
            default:
                super.onAttach(context);
                ensureComponentFourth();
                injectIfNeeded();
                break;
        }
    }

    /**
     * Each call wraps a new context wrapper around the base inflater and this fragment; cloneInContext returns
     * a copy and leaves the base inflater unchanged.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant){
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Each branch wraps the superclass inflater in a new wrapper that is not stored in
                // componentManager, so the inflater's context and getContext's result are
                // different objects.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
            case 2:
                LayoutInflater inflater3 = super.onGetLayoutInflater(savedInstanceState);
                return inflater3.cloneInContext(FragmentComponentManager.createContextWrapper(inflater3, this));
            default:
                LayoutInflater inflater4 = super.onGetLayoutInflater(savedInstanceState);
                return inflater4.cloneInContext(FragmentComponentManager.createContextWrapper(inflater4, this));
        }
    }

    /** The web view settings of the content screens. */
    @Override
    public settings.SettingsHelper createSettingsHelper() {
        // Makes a new helper on every call, passing null to its constructor.
        return new settings.SettingsHelper(null);
    }

    /** What keeps a file chooser the screen's web view opened. */
    public app.ralroto.FileChooserState createFileChooserState() {
        // The state holds this screen through a WeakReference, so it does not keep the screen
        // reachable by itself; subclasses can override this method to supply another state.
        return new app.ralroto.FileChooserState(new java.lang.ref.WeakReference<>(this));
    }

    /**
     * Cached result of createFileChooserState; null until getFileChooserState is first called.
     */
    private app.ralroto.FileChooserState fileChooserState;

    /** The file chooser the screen's web view opened last, made on first use. */
    public app.ralroto.FileChooserState getFileChooserState() {
        // Creates the state on the first call and returns the same object afterwards; a null
        // result from an override is recreated on every call.
        if (fileChooserState == null) {
            fileChooserState = createFileChooserState();
        }
        return fileChooserState;
    }

    /** Whether the screen used the back press itself; the content screens leave it to the activity. */
    public boolean handleBackPress() {
        return false;
    }
}
