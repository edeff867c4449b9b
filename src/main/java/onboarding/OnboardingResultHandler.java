/*
 * Two result callbacks for OnboardingViewModel's Rx chains, picked by getCurrentTheme. Case 0
 * turns a Retrofit response into a Single that emits Unit on success or fails with
 * BadRequestException. Any other case logs a throwable and reports it. Both cases first post false
 * to loadingState, and both report user-facing errors through the Function2 error callback as
 * (true, string resource id).
 */
package onboarding;

import app.ui.ErrorCallback;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException;
import com.quaranix.miko.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingResultHandler extends Lambda implements Function1 {
    public final int getCurrentTheme;
    public final OnboardingViewModel ALContext$launchOnboarding$2$1$1;
    /**
     * Receives true and a string resource id for each error this handler shows.
     */
    public final Function2 setPasswordChangeResultProvider$app_prodArm64V8aRelease;

    public OnboardingResultHandler(OnboardingViewModel onboardingViewModel, ErrorCallback errorCallback, int i) {
        super(1);
        this.getCurrentTheme = i;
        this.ALContext$launchOnboarding$2$1$1 = onboardingViewModel;
        this.setPasswordChangeResultProvider$app_prodArm64V8aRelease = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.getCurrentTheme) {
            case 0: {
                retrofit2.Response apiResponse = (retrofit2.Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                this.ALContext$launchOnboarding$2$1$1.loadingState.postValue(Boolean.FALSE);
                io.reactivex.Single d;
                if (apiResponse.isSuccessful()) {
                    d = io.reactivex.Single.just(unit);
                } else {
                    // Only status 400 shows the incorrect-old-password message. A 500, for
                    // example, still fails the Single with BadRequestException but shows no
                    // message.
                    if (apiResponse.code() == 400) {
                        this.setPasswordChangeResultProvider$app_prodArm64V8aRelease.invoke(true, Integer.valueOf(R.string.auth_change_password_incorrect_old_password_error));
                    }
                    d = io.reactivex.Single.error(new BadRequestException("Bad request"));
                }
                return d;
            }
            default: {
                Throwable errorFromState = (Throwable) obj;
                timber.log.Timber.e(errorFromState);
                OnboardingViewModel onboardingViewModel = this.ALContext$launchOnboarding$2$1$1;
                onboardingViewModel.loadingState.postValue(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(errorFromState, "it");
                // handleLoginError returning false means the error was not handled there, so the
                // generic invalid-credentials message is shown.
                if (!OnboardingViewModel.handleLoginError(onboardingViewModel, errorFromState)) {
                    this.setPasswordChangeResultProvider$app_prodArm64V8aRelease.invoke(true, Integer.valueOf(R.string.auth_login_invalid_credentials_error));
                }
                return unit;
            }
        }
    }
}
