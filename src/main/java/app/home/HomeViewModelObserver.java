/*
 * Gives HomeViewModel one callback object that can act as a Kotlin function, an Rx consumer, an Rx
 * mapper and a LiveData observer. All three interfaces hand the value to invoke, which branches on
 * classId. Ids 0, 6 and 7 compute a value: an observable of the terms agreement preference, or a
 * feature check. Ids 1, 4 and 5 push a Boolean into navigation or visibility state, and ids 2 and
 * 3 handle maintenance status. Case 3 creates an id 2 instance to receive the response it
 * requests.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.deeplink.FeatureManager;
import app.dialog.RxFunctionAdapter;
import app.errors.EventData;
import app.json.SessionStore;
import app.prefs.PreferenceDefaults;
import app.ui.util.RxActions;
import app.util.SharedCallbacks;

import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import retrofit2.Response;

public final class HomeViewModelObserver extends Lambda implements Function1, io.reactivex.functions.Consumer, io.reactivex.functions.Function, androidx.lifecycle.Observer {
    public final int classId;
    public final HomeViewModel viewModel;

    public HomeViewModelObserver(HomeViewModel homeViewModel, int i) {
        super(1);
        classId = i;
        viewModel = homeViewModel;
    }

    /**
     * Id 1 posts ACCEPT_TERMS only on true and ignores false; ids 4, 5 and any other id set
     * visibilityState to the value as given.
     */
    public final void onFlagChanged(Boolean value) {
        int classId = this.classId;
        HomeViewModel model = viewModel;
        switch (classId) {
            case 1:
                if (value) {
                    model.navigation.postValue(NavigationTarget.ACCEPT_TERMS);
                }
                return;
            case 4:
                model.visibilityState.setValue(value);
                return;
            default:
                model.visibilityState.setValue(value);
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
                    Observable observable;
                    // When enabled, the result follows the has_to_agree_terms preference, with
                    // PreferenceDefaults.DEFAULT_BOOLEAN as the fallback when it is unset.
                    // Otherwise the result is an observable that emits a single false.
                    if (enabled) {
                        SessionStore sessionStore = model.sharedPrefsStorage;
                        Boolean defaultValue = PreferenceDefaults.DEFAULT_BOOLEAN;
                        observable = sessionStore.prefs.getBoolean("has_to_agree_terms", defaultValue).asObservable();
                    } else {
                        observable = Observable.just(Boolean.FALSE);
                    }
                    return observable;
                }
            case 1:
                onFlagChanged((Boolean) o);
                return unit;
            case 2:
                {
                    Response response = (Response) o;
                    // Only a successful response posts its body. An unsuccessful one is dropped
                    // here, and errors raised by the request go to the onError handler set up in
                    // case 3.
                    if (response.isSuccessful()) {
                        model.maintenanceResponse.postValue(response.body());
                    }
                    return unit;
                }
            case 3:
                {
                    EventData errorType = (EventData) o;
                    // A null error type maps to -1 and is handled like any unmapped type. Only
                    // SOMETHING_WENT_WRONG, mapped to 1, requests the maintenance status; every
                    // other type posts MaintenanceResponse.EMPTY.
                    if ((errorType == null ? -1 : HomeMaintenanceSwitchMap.$SwitchMap$app$errors$ErrorType[errorType.ordinal()]) == 1) {
                        Observable<Response<MaintenanceResponse>> request = model.maintenanceRepository.api.maintenanceStatus();
                        HomeViewModelObserver onResponse = new HomeViewModelObserver(model, 2);
                        RxFunctionAdapter onNext = new RxFunctionAdapter(17, onResponse);
                        io.reactivex.functions.Consumer noOp = RxActions.NO_OP;
                        Observable withResponseHandler = request.doOnNext(onNext);
                        SharedCallbacks ignore = SharedCallbacks.IGNORE;
                        RxFunctionAdapter onSuccess = new RxFunctionAdapter(18, ignore);
                        ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 1);
                        RxFunctionAdapter onError = new RxFunctionAdapter(19, errorReporter);
                        // subscribe starts the request. The id 2 instance installed through
                        // doOnNext posts the body, and a failure is passed to
                        // ErrorViewModel.handle.
                        withResponseHandler.subscribe(onSuccess, onError);
                    } else {
                        MutableLiveData maintenanceResponse = model.maintenanceResponse;
                        maintenanceResponse.postValue(MaintenanceResponse.EMPTY);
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
                    // The input is ignored. The result is true when pages, apps, timeline or
                    // stories is enabled, and false only with all four off.
                    if (model.featureManager.isPagesEnabled() || (featureManager = model.featureManager).isAppsEnabled() || featureManager.isTimelineEnabled() || featureManager.isStoriesEnabled()) {
                        result = true;
                    }
                    return result;
                }
            default:
                {
                    Boolean enabled = (Boolean) o;
                    // True only when the incoming flag is true and events are enabled; a true flag
                    // with events disabled gives false.
                    return enabled.booleanValue() && model.featureManager.isEventsEnabled() ? true : result;
                }
        }
    }

    /**
     * As an Rx consumer, a LiveData observer or an Rx mapper, the value goes to invoke.
     */
    @Override
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        // As a mapper, the mapped value is what invoke returns, which is Unit for the side-effect
        // ids.
        return invoke(value);
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
