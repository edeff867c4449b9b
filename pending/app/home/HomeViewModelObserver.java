package app.home;

import androidx.lifecycle.t0_2;

import app.deeplink.FeatureManager;
import app.dialog.RxFunctionAdapter;
import app.errors.ErrorType;
import app.json.SessionStore;
import app.prefs.PreferenceDefaults;
import app.ui.util.RxActions;
import app.util.SharedCallbacks;

import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ut.p0_2;

/**
 * classId picks the branch in invoke. Branch 0 returns an observable, branch 6 and the default
 * return a Boolean, and the rest return Unit.
 */
public final class HomeViewModelObserver extends Lambda implements Function1 {
    public final int classId;
    public final HomeViewModel viewModel;

    public HomeViewModelObserver(HomeViewModel homeViewModel, int i) {
        super(1);
        classId = i;
        viewModel = homeViewModel;
    }

    /**
     * Branch 1 navigates only on true and does nothing on false. Branch 4 and every other id pass
     * the value to visibilityState.
     */
    public final void onFlagChanged(Boolean value) {
        int classId = this.classId;
        HomeViewModel model = viewModel;
        switch (classId) {
            case 1:
                if (value) {
                    model.navigation.i(HomeDestination.ACCEPT_TERMS);
                }
                return;
            case 4:
                model.visibilityState.l(value);
                return;
            default:
                model.visibilityState.l(value);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        boolean result = false;
        HomeViewModel model = viewModel;
        switch (classId) {
            case 0:
                {
                    Boolean enabled = (Boolean) o;
                    jl.h_2 observable;
                    // When not enabled, a single false takes the place of the stored terms flag.
                    if (enabled) {
                        SessionStore sessionStore = model.sharedPrefsStorage;
                        Boolean defaultValue = PreferenceDefaults.DEFAULT_BOOLEAN;
                        observable = (jl.h_2) sessionStore.prefs.getBoolean("has_to_agree_terms", defaultValue).observable;
                    } else {
                        observable = jl.h_2.k(Boolean.FALSE);
                    }
                    return observable;
                }
            case 1:
                onFlagChanged((Boolean) o);
                return unit;
            case 2:
                {
                    p0_2 response = (p0_2) o;
                    // When b() is false, maintenanceResponse keeps its previous value.
                    if (response.b()) {
                        model.maintenanceResponse.i(response.b);
                    }
                    return unit;
                }
            case 3:
                {
                    ErrorType errorType = (ErrorType) o;
                    // A null error maps to -1. Only an ErrorType whose switch-map entry is 1
                    // starts the status request.
                    if ((errorType == null ? -1 : HomeMaintenanceSwitchMap.$SwitchMap$app$errors$ErrorType[errorType.ordinal()]) == 1) {
                        jl.h_2<p0_2<MaintenanceResponse>> request = model.maintenanceRepository.api.maintenanceStatus();
                        // Branch 2 handles the reply, and request errors go to the error view
                        // model.
                        HomeViewModelObserver onResponse = new HomeViewModelObserver(model, 2);
                        RxFunctionAdapter onNext = new RxFunctionAdapter(17, onResponse);
                        rl.b_2 noOp = RxActions.NO_OP;
                        jl.h_2 withResponseHandler = new yl.n_2(request, onNext, noOp);
                        SharedCallbacks ignore = SharedCallbacks.IGNORE;
                        RxFunctionAdapter onSuccess = new RxFunctionAdapter(18, ignore);
                        ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 1);
                        RxFunctionAdapter onError = new RxFunctionAdapter(19, errorReporter);
                        withResponseHandler.b(new tl.i_2(onSuccess, onError));
                    } else {
                        // Any other error type resets the maintenance state to EMPTY.
                        t0_2 maintenanceResponse = model.maintenanceResponse;
                        maintenanceResponse.i(MaintenanceResponse.EMPTY);
                    }
                    return unit;
                }
            case 4:
                onFlagChanged((Boolean) o);
                return unit;
            case 5:
                onFlagChanged((Boolean) o);
                return unit;
            case 6:
                {
                    FeatureManager featureManager;
                    // The argument is ignored. The result is true when any of pages, apps,
                    // timeline or stories is enabled.
                    if (model.featureManager.isPagesEnabled() || (featureManager = model.featureManager).isAppsEnabled() || featureManager.isTimelineEnabled() || featureManager.isStoriesEnabled()) {
                        result = true;
                    }
                    return result;
                }
            default:
                {
                    Boolean enabled = (Boolean) o;
                    // Both the incoming flag and the events feature must be on.
                    return enabled.booleanValue() && model.featureManager.isEventsEnabled() ? true : result;
                }
        }
    }
}
