package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;
import app.di2.ActivityPresenterFactory;
import app.di2.DetailsPresenterFactory;
import app.di2.ViewModelFactory;
import app.errors.EventHandler;
import app.ui.handlers.BaseActivity;
import applock.AppLockTimeOutDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the app's fragments below the injection layer: it keeps the factories the injection
 * fills in and builds the navigator, deep link router and event handler from them around the
 * host activity. {@code kind} tells the injecting subclass which fragment this is.
 */
public abstract class BaseActivityHandler extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public static final int KIND_NONE = -1;

    public final int screenKind;

    public ActivityPresenterFactory activityPresenterFactory;
    public DetailsPresenterFactory detailsPresenterFactory;
    public ViewModelFactory viewModelFactory;

    private ActivityNavigator activityNavigator;
    private DeepLinkRouter deepLinkRouter;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Handles the app-wide error states with this fragment's navigator; built on first use.
     */
    public final Lazy<EventHandler> eventHandlerLazy = LazyKt.lazy(() -> detailsPresenterFactory.createDetailsPresenter(getNavigator()));

    public BaseActivityHandler() {
        this(0, KIND_NONE);
    }

    public BaseActivityHandler(int contentLayoutId) {
        this(contentLayoutId, KIND_NONE);
    }

    public BaseActivityHandler(int contentLayoutId, int kind) {
        super(contentLayoutId);
        this.screenKind = kind;
    }

    /**
     * The fragment's view models come from the screen's component, as Hilt's fragments get them.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Copies the fragment's members from its component; the injecting subclass fills this in and
     * runs it once, when the fragment is attached.
     */
    public void injectIfNeeded() {
    }

    public final ActivityNavigator getNavigator() {
        if (activityNavigator == null) {
            activityNavigator = activityPresenterFactory.createActivityPresenter(requireActivity());
        }
        return activityNavigator;
    }

    public final ActivityNavigator getActivityNavigator() {
        return getNavigator();
    }

    public final ActivityNavigator currentActivity() {
        return getNavigator();
    }

    public final DeepLinkRouter getDeepLinkRouter() {
        if (deepLinkRouter == null) {
            deepLinkRouter = viewModelFactory.createViewModel(getNavigator(), LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext());
        }
        return deepLinkRouter;
    }

    public final EventHandler getEventHandler() {
        return eventHandlerLazy.getValue();
    }

    /**
     * The host's app lock: pickers and browsers opened from here must not bring up the lock
     * screen when the user comes back.
     */
    public final AppLockTimeOutDelegate getScreenLock() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? ((BaseActivity) activity).getScreenLock() : null;
    }

    public final AppLockTimeOutDelegate externalLaunchTracker() {
        AppLockTimeOutDelegate lock = getScreenLock();
        return lock != null ? lock : AppLockTimeOutDelegate.Companion.getDetached();
    }

    public final void showToast(String message) {
        Context context = getContext();
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the text of message (a text, or a string resource id); nothing for null.
     */
    public final void showToast(Object message) {
        if (message instanceof Integer) {
            showToast(((Integer) message).intValue());
        } else if (message != null) {
            showToast(message.toString());
        }
    }

    /**
     * Opens the links this fragment shows, through the deep link router.
     */
    public final LinkHandler getLinkHandler() {
        return new LinkHandler(this::getDeepLinkRouter);
    }

    public final void showToast(int messageRes) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows [message] in a snackbar over this fragment's view for [duration] (a Snackbar length:
     * 0 is long, -1 short, -2 until dismissed); nothing while the view is gone or the message empty.
     */
    public final void showRetrySnack(int duration, String message) {
        View view = getView();
        if (view != null && message != null && !message.isEmpty()) {
            com.google.android.material.snackbar.Snackbar.make(view, message, duration).show();
        }
    }

    /** Lets this fragment add its items to the options menu of the screen. */
    @SuppressWarnings("deprecation")
    public final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    public final void hideKeyboardFrom() {
        View view = getView();
        Context context = getContext();
        if (view == null || context == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Closes the screen this fragment is shown on. */
    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Opens a page in the browser; the return from it does not bring up the lock screen.
     */
    public final void openInBrowser(Activity activity, String url) {
        externalLaunchTracker().markLaunched();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
