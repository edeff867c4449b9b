package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import app.community.TranslationsRepository;
import app.deeplink.FeatureManager;
import app.di2.ActivityCImpl;
import app.di2.ActivityPresenterFactory;
import app.di2.ApplicationComponent;
import app.di2.DetailsPresenterFactory;
import app.di2.FragmentComponent;
import app.di2.ViewModelFactory;
import app.errors.ErrorViewModel;
import app.feeds.NewsContainerFragment;
import app.json.SessionStore;
import app.sync.ContactSyncCoordinator;
import app.timeline.details.TimelineDetailsBaseFragment;

import com.hoc081098.viewbindingdelegate.FragmentViewBindingDelegate;
import com.hoc081098.viewbindingdelegate.ViewBindingDelegatesKt;
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import home.contacts.ContactsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import onboarding.LoginFragment;

import ui.BaseActivityHandler;

/**
 * Hilt base of the app's fragments. {@code kind} tells the fragments apart (10 contacts, 17
 * notifications, 23 pages list, 24 page info); the members are injected from the fragment
 * component by the fragment's class. The context handed out is the component's wrapper, as Hilt
 * fragments need.
 */
public abstract class BaseFragment extends BaseActivityHandler implements kotlinx.coroutines.CoroutineScope {

    /**
     * Set while the fragment's tab is the one shown (between gotActive and gotInactive).
     */
    public final java.util.concurrent.atomic.AtomicBoolean activeFlag = new java.util.concurrent.atomic.AtomicBoolean(false);

    /**
     * The fragment's tab became the one shown; fragments set up the shared app bar for themselves.
     */
    public void gotActive() {
        activeFlag.set(true);
    }

    /**
     * The fragment's tab is no longer shown.
     */
    public void gotInactive() {
        activeFlag.set(false);
    }

    /**
     * Work launched on the fragment ends when the fragment is destroyed.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }

    /**
     * Built once, lazily, from the base context and this fragment.
     */
    public ContextWrapper componentContext;

    /**
     * Read when the wrapper is built. While false, getContext returns null once the fragment is
     * detached, as a plain fragment does.
     */
    public boolean disableGetContextFix;

    /**
     * Set before the first field is assigned, so injection runs at most once per instance.
     */
    public boolean injected = false;

    public BaseFragment() {
        super(0, KIND_NONE);
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId, KIND_NONE);
    }

    public BaseFragment(int contentLayoutId, int kind) {
        super(contentLayoutId, kind);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The component is cast to FragmentComponent. The members every fragment shares come from
     * the activity component; the fragment's own follow.
     */
    @Override
    public void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        Object component = generatedComponent();
        FragmentComponent fragmentComponent = (FragmentComponent) component;
        ActivityCImpl activityComponent = fragmentComponent.activityComponent;
        ApplicationComponent applicationComponent = fragmentComponent.appComponent;
        activityPresenterFactory = (ActivityPresenterFactory) activityComponent.provider0.get();
        detailsPresenterFactory = (DetailsPresenterFactory) activityComponent.provider1.get();
        viewModelFactory = (ViewModelFactory) activityComponent.provider2.get();

        if (this instanceof ContactsFragment) {
            ContactsFragment fragment = (ContactsFragment) this;
            fragment.modelSyncer = (ContactSyncCoordinator) applicationComponent.contactSyncCoordinatorProvider.get();
            fragment.featureManager = applicationComponent.createSessionProvider();
        } else if (this instanceof LoginFragment) {
            LoginFragment fragment = (LoginFragment) this;
            fragment.translationsRepository = (TranslationsRepository) applicationComponent.translationsRepositoryProvider.get();
        } else if (this instanceof NewsContainerFragment) {
            NewsContainerFragment fragment = (NewsContainerFragment) this;
            fragment.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
        } else if (this instanceof CommentsFragment) {
            CommentsFragment fragment = (CommentsFragment) this;
            fragment.featureManager = applicationComponent.createSessionProvider();
            fragment.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
        } else if (this instanceof SubCommentsFragment) {
            SubCommentsFragment fragment = (SubCommentsFragment) this;
            fragment.subCommentsViewModelFactory = (app.di2.FeedCommentsViewModel) fragmentComponent.providerSlot6.get();
            fragment.featureManager = applicationComponent.createSessionProvider();
            fragment.sharedPrefsStorage = (SessionStore) applicationComponent.sessionStoreProvider.get();
        } else if (this instanceof TimelineDetailsBaseFragment) {
            TimelineDetailsBaseFragment fragment = (TimelineDetailsBaseFragment) this;
            fragment.errorHandler = (ErrorViewModel) applicationComponent.errorViewModelProvider.get();
        }
        // The fragment's own members.
        app.di2.ScreenMembersInjector.injectFragment(this, fragmentComponent);
    }

    /**
     * The activity this fragment is shown in, or null while it is not attached.
     */
    public final androidx.fragment.app.FragmentActivity findHostActivity() {
        return getActivity();
    }

    /**
     * Moves the fragment's list back to its first item; fragments that show a list override it.
     */
    public void scrollToTop() {
    }

    /**
     * The back press offered to the fragment first; true when the fragment used it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The fragment's tab was tapped again while shown: its list goes back to the top.
     */
    public void onNavActionReselected() {
        scrollToTop();
    }

    /**
     * Whether the fragment took the back press, so the activity must not handle it as well.
     */
    public boolean onBackPressedHandled() {
        return onBackPressed();
    }

    /**
     * The binding of this fragment's view, made when first read after onViewCreated and dropped
     * with the view.
     */
    public final <T extends ViewBinding> FragmentViewBindingDelegate<T> getBindingByLifecycle(Function1<? super View, ? extends T> bind) {
        return ViewBindingDelegatesKt.viewBinding(this, bind, null);
    }

    /**
     * Moves on to the directions' screen once: through the navigation graph when this fragment
     * has one and the action starts at the current destination, so a second tap is ignored;
     * otherwise the destination built by the directions replaces this fragment in its container
     * and Back returns here.
     */
    public final void safelyNavigateForward(NavDirections directions) {
        View view = getView();
        if (view == null || !isAdded()) {
            return;
        }
        NavController controller = null;
        try {
            controller = Navigation.findNavController(view);
        } catch (IllegalStateException noGraph) {
            controller = null;
        }
        if (controller != null) {
            NavDestination current = controller.getCurrentDestination();
            if (current != null && current.getAction(directions.getActionId()) != null) {
                controller.navigate(directions);
            }
            return;
        }
        if (directions instanceof Function0 && view.getParent() instanceof View) {
            Fragment destination = (Fragment) ((Function0<?>) directions).invoke();
            destination.setArguments(directions.getArguments());
            getParentFragmentManager().beginTransaction()
                    .replace(((View) view.getParent()).getId(), destination)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
