/*
 * Stages of the view model's login chain as one Function1, picked by CallableCompat$CallableImpl.
 * Stages 0 and 3 lead to device registration, and stage 3 skips it while a password change is
 * enforced. Stage 1 completes the login: it clears the enforcement flag, syncs, loads settings,
 * then posts AGREE_TOU or HOME. Stage 2 passes errors to handleLoginError. Values 4 and above
 * reach runStep's fetch branch.
 */
package onboarding;

import app.json.SessionStore;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingStepHandler extends Lambda implements Function1 {
    public final int CallableCompat$CallableImpl;
    public final OnboardingViewModel setCustomizedTitle;

    public OnboardingStepHandler(OnboardingViewModel onboardingViewModel, int i) {
        super(1);
        this.CallableCompat$CallableImpl = i;
        this.setCustomizedTitle = onboardingViewModel;
    }

    /**
     * Only 0 registers the device. Every other value fetches through the interactor, so invoke's
     * default branch, for example value 4, ends up fetching.
     */
    public final io.reactivex.SingleSource runStep(Unit unit) {
        switch (this.CallableCompat$CallableImpl) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                return OnboardingViewModel.registerDeviceIfNeeded(this.setCustomizedTitle);
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.setCustomizedTitle.featureManager.getClass();
                return this.setCustomizedTitle.interactor.fetch();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.CallableCompat$CallableImpl) {
            case 0:
                return runStep((Unit) obj);
            case 1: {
                Unit unit = (Unit) obj;
                this.setCustomizedTitle.sharedPrefsStorage.setPasswordChangeEnforced(false);
                this.setCustomizedTitle.modelSyncer.sync();
                this.setCustomizedTitle.settingsManager.load();
                SessionStore sessionStore = this.setCustomizedTitle.sharedPrefsStorage;
                // Both conditions are needed for AGREE_TOU: a fully logged-in session that still
                // requires system-wide terms. Any other state goes straight to the HOME step.
                if (sessionStore.isFullyLoggedIn() && sessionStore.isSystemWideTermsRequired()) {
                    OnboardingScreen onboardingScreen = OnboardingScreen.AGREE_TOU;
                    this.setCustomizedTitle.screenState.postValue(onboardingScreen);
                } else {
                    OnboardingStep onboardingStep = OnboardingStep.HOME;
                    this.setCustomizedTitle.updateState.postValue(onboardingStep);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                OnboardingViewModel.handleLoginError(this.setCustomizedTitle, th);
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                io.reactivex.Single result;
                // While a password change is enforced, registration is skipped and
                // Single.just(Unit) keeps the chain moving without it.
                if (!this.setCustomizedTitle.sharedPrefsStorage.isPasswordChangeEnforced()) {
                    result = OnboardingViewModel.registerDeviceIfNeeded(this.setCustomizedTitle);
                } else {
                    result = io.reactivex.Single.just(Unit.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(result, "just(Unit)");
                }
                return result;
            }
            default:
                return runStep((Unit) obj);
        }
    }
}
