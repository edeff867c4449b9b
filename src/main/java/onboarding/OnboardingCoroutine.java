/*
 * A coroutine body that clears every table of the view model's coyoDatabase. create builds a fresh
 * instance for each launch, reusing the same view model. invoke creates that instance and runs
 * invokeSuspend on it at once with Unit.
 */
package onboarding;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel getOnboardingWorkId;

    public OnboardingCoroutine(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.getOnboardingWorkId = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OnboardingCoroutine(this.getOnboardingWorkId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The returned value is Unit and not invokeSuspend's result, so callers never see a
        // suspension marker from this lambda.
        OnboardingCoroutine coroutine = (OnboardingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is resumed with a failed result, the failure is rethrown here before
        // any table is cleared.
        ResultKt.throwOnFailure(obj);
        this.getOnboardingWorkId.coyoDatabase.clearAllTables();
        return Unit.INSTANCE;
    }
}
