/*
 * Coroutine that removes one timeline item from the repository and then signals the screen to
 * finish. The item id is captured at construction and copied by create into each run. The body
 * removes the item first and only then posts FINISH to the view model's sortOrder live data. This
 * order means any observer reacting to FINISH sees the repository already without the item.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FinishJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String itemId;
    public final TimelineDetailsViewModel viewModel;

    public FinishJob(TimelineDetailsViewModel timelineDetailsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineDetailsViewModel;
        this.itemId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishJob(this.viewModel, this.itemId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.viewModel;
        timelineDetailsViewModel.timelineRepository.removeItem(this.itemId);
        // postValue may be called from a background thread, and the value reaches observers later
        // on the main thread.
        timelineDetailsViewModel.sortOrder.postValue(TimelineDetailsEvent.FINISH);
        return Unit.INSTANCE;
    }
}
