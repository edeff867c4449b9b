package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;
import app.deeplink.FeatureManager;
import app.di2.ActivityCImpl;
import app.di2.ActivityPresenterFactory;
import app.di2.ApplicationComponent;
import app.di2.DetailsPresenterFactory;
import app.di2.MainRouterFactory;
import app.di2.ViewModelFactory;
import app.errors.ErrorViewModel;
import app.errors.EventHandler;
import app.json.SessionStore;
import app.main.AnalyticsTracker;
import app.community.TranslationsRepository;
import applock.AppLockTimeOutDelegate;

import app.apps.AppsInjector;
import app.createchannel.CreateGroupInjector;
import app.documents.DocumentsInjector;
import app.events.EventsInjector;
import app.home.HomeInjector;
import app.news.NewsInjector;
import app.onboarding.OnboardingInjector;
import app.pages.EvtaRiaInjector;
import app.photos.PhotoInjector;
import app.sso.SsoInjector;
import app.timelinedetails.TimelineDetailsInjector;
import app.wiki.WikiInjector;

import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.miko.engage.android.R;

import images.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hilt base of the app's screens. {@code kind} picks the screen's injector: 0 other apps, 1
 * documents app, 2 wiki app, 10 group name, 11 event details, 12 event list, 15 home, 17 blog
 * articles, 20 timeline details, 23 onboarding, 24 SSO callback, 27 page, 28 photo details; any
 * other value is injected by the screen's class. The navigator, the deep link router and the
 * event handler are built from the injected factories around this activity.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder, CoroutineScope {

    public static final int KIND_NONE = -1;

    /**
     * Lock held only while componentManager is created.
     */
    public final Object componentLock = new Object();

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Set before any field is assigned, so a second call to injectMembers returns at once.
     */
    public boolean injected = false;

    public final int screenKind;

    public ActivityPresenterFactory activityPresenterFactory;
    public DetailsPresenterFactory detailsPresenterFactory;
    public ViewModelFactory viewModelFactory;
    private SessionStore sessionStore;
    public AnalyticsTracker analyticsTracker;
    private ErrorViewModel errorViewModel;
    public FeatureManager featureManager;
    private AppLockTimeOutDelegate appLockTimeOutDelegate;

    private ActivityNavigator activityNavigator;
    private DeepLinkRouter deepLinkRouter;

    /**
     * Handles the app-wide error states (forced update, logout, enforced password change) with
     * this screen's navigator.
     */
    public final Lazy<EventHandler> eventHandler = LazyKt.lazy(() -> detailsPresenterFactory.createDetailsPresenter(getNavigator()));

    public BaseActivity() {
        this(0, KIND_NONE);
    }

    public BaseActivity(int contentLayoutId) {
        this(contentLayoutId, KIND_NONE);
    }

    public BaseActivity(int contentLayoutId, int kind) {
        super(contentLayoutId);
        this.screenKind = kind;
        // Registered from the constructor, so injection runs before onCreate of any subclass.
        addOnContextAvailableListener(context -> injectMembers());
    }

    private dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The component is cast to the kind's injector, then to ActivityCImpl. The members every
     * screen shares are read first, then the screen's own.
     */
    public final void injectMembers() {
        if (injected) {
            return;
        }
        injected = true;
        Object component = generatedComponent();
        switch (screenKind) {
            case 0: component = (AppsInjector) component; break;
            case 1: component = (DocumentsInjector) component; break;
            case 2: component = (WikiInjector) component; break;
            case 10: component = (CreateGroupInjector) component; break;
            case 11:
            case 12: component = (EventsInjector) component; break;
            case 15: component = (HomeInjector) component; break;
            case 17: component = (NewsInjector) component; break;
            case 20: component = (TimelineDetailsInjector) component; break;
            case 23: component = (OnboardingInjector) component; break;
            case 24: component = (SsoInjector) component; break;
            case 27: component = (EvtaRiaInjector) component; break;
            case 28: component = (PhotoInjector) component; break;
            default: break;
        }
        ActivityCImpl activityComponent = (ActivityCImpl) component;
        ApplicationComponent applicationComponent = activityComponent.singletonComponent;
        activityPresenterFactory = (ActivityPresenterFactory) activityComponent.provider0.get();
        detailsPresenterFactory = (DetailsPresenterFactory) activityComponent.provider1.get();
        viewModelFactory = (ViewModelFactory) activityComponent.provider2.get();
        sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
        analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
        errorViewModel = (ErrorViewModel) applicationComponent.errorViewModelProvider.get();
        featureManager = applicationComponent.createSessionProvider();
        appLockTimeOutDelegate = (AppLockTimeOutDelegate) applicationComponent.settingsDataStoreProvider.get();

        if (screenKind == 23) {
            OnBoardingActivity activity = (OnBoardingActivity) this;
            activity.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
        } else if (screenKind == 27) {
            CybeTorActivity activity = (CybeTorActivity) this;
            activity.imageLoader = (ImageLoader) applicationComponent.imageLoaderProvider.get();
        } else if (this instanceof MainActivity) {
            MainActivity activity = (MainActivity) this;
            activity.mainRouterFactory = (MainRouterFactory) activityComponent.provider12.get();
            activity.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
            activity.translationsRepository = (TranslationsRepository) applicationComponent.translationsRepositoryProvider.get();
        }
        // The screen's own members; the navigator factory they may need is set above.
        app.di2.ScreenMembersInjector.injectActivity(this, activityComponent);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (errorViewModel != null) {
            errorViewModel.getErrorStateLiveData().observe(this, state -> eventHandler.getValue().handle(state));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen that may hand off to the camera or a picker does not lock on the way back.
        if (appLockTimeOutDelegate != null && appLockTimeOutDelegate.shouldLock(getUseCamera())) {
            getNavigator().showLockScreen(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (appLockTimeOutDelegate != null && !isChangingConfigurations()) {
            appLockTimeOutDelegate.onAppBackgrounded();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingState();
        super.onDestroy();
    }

    /**
     * Whether this screen counts as using the camera and pickers, whose return must not bring up
     * the lock screen. Screens shown before login answer false.
     */
    public boolean getUseCamera() {
        return true;
    }

    public final ActivityNavigator getNavigator() {
        if (activityNavigator == null) {
            activityNavigator = activityPresenterFactory.createActivityPresenter(this);
        }
        return activityNavigator;
    }

    public final ActivityNavigator navigator() {
        return getNavigator();
    }

    public final ActivityNavigator getActivityNavigator() {
        return getNavigator();
    }

    public final DeepLinkRouter getDeepLinkRouter() {
        if (deepLinkRouter == null) {
            deepLinkRouter = viewModelFactory.createViewModel(getNavigator(), getCoroutineContext());
        }
        return deepLinkRouter;
    }

    /**
     * Routes an in-app link; same router as getDeepLinkRouter.
     */
    public final DeepLinkRouter getAppContext() {
        return getDeepLinkRouter();
    }

    public final SessionStorage getStorage() {
        return new SessionStorage(sessionStore);
    }

    public final SessionStore getAppPreferences() {
        return sessionStore;
    }

    /** Hands an error to the app-wide error handling. */
    public final void handleError(Throwable error) {
        if (errorViewModel != null) {
            errorViewModel.handle(error);
        }
    }

    /** The dialog shown while a screen waits for a long load; null while none is shown. */
    private androidx.appcompat.app.AlertDialog loadingStateDialog;

    /**
     * Shows a non-cancelable progress dialog over [activity] with the text of [message] (a
     * LiveData of a text, a text or a string resource), until hideLoadingState is called.
     */
    public final void viewLoadingState(Activity activity, Object message) {
        if (activity.isFinishing()) {
            return;
        }
        CharSequence text = null;
        if (message instanceof androidx.lifecycle.LiveData) {
            Object value = ((androidx.lifecycle.LiveData<?>) message).getValue();
            text = value != null ? value.toString() : null;
        } else if (message instanceof Integer) {
            text = activity.getString((Integer) message);
        } else if (message != null) {
            text = message.toString();
        }
        hideLoadingState();
        android.widget.ProgressBar progress = new android.widget.ProgressBar(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        progress.setPadding(padding, padding, padding, padding);
        loadingStateDialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(text)
                .setView(progress)
                .setCancelable(false)
                .show();
    }

    /**
     * The progress dialog of this screen, to show over a long wait and to hide after it.
     */
    public final class LoadingOverlay {
        public void show(Object message) {
            viewLoadingState(BaseActivity.this, message);
        }

        public void hide() {
            hideLoadingState();
        }
    }

    public final LoadingOverlay loadingOverlay() {
        return new LoadingOverlay();
    }

    /** Closes the dialog of viewLoadingState, if one is shown. */
    public final void hideLoadingState() {
        if (loadingStateDialog != null) {
            loadingStateDialog.dismiss();
            loadingStateDialog = null;
        }
    }

    /** Shows [message] as a warning snackbar over [container]; nothing for an empty message. */
    public final void showWarning(android.view.View container, String message) {
        if (container != null && message != null && !message.isEmpty()) {
            com.google.android.material.snackbar.Snackbar.make(container, message,
                    com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
        }
    }

    public final FeatureManager featureConfig() {
        return featureManager;
    }

    /** The app's feature switches. */
    public final FeatureManager getFeatureManager() {
        return featureManager;
    }

    /** The session of the signed-in user. */
    public final SessionStore getSessionManager() {
        return sessionStore;
    }

    /** Opens the comment threads of this screen's items. */
    public final core.CommentSender getCommentSender() {
        return new core.CommentSender(getNavigator());
    }

    /** Shows message briefly over this screen; nothing for null. */
    public final void showToast(String message) {
        if (message != null) {
            android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public final AppLockTimeOutDelegate getScreenLock() {
        return appLockTimeOutDelegate;
    }

    public final void launchPrivacyPolicy() {
        getNavigator().openPrivacyPolicy();
    }

    public final void launchLegal() {
        getNavigator().openUrl(getString(R.string.legal_info_url));
    }

    public final void launchSystemTermsAndConditions() {
        getNavigator().startActivity(new Intent(this, com.quaranix.messenger.android.feature.terms.AcceptTermsActivity.class));
    }

    /**
     * Opens a web page outside the app; the lock screen is not shown on the way back.
     */
    public final void openInBrowser(String url) {
        if (appLockTimeOutDelegate != null) {
            appLockTimeOutDelegate.markLaunched();
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
