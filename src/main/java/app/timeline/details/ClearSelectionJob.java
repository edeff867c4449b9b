/*
 * Coroutine that applies an integer action to the timeline item currently shown by the view model.
 * It reads the current value of timelineItemLiveData when it runs and, if one is present, calls
 * the repository's updateItem with the action and the item's id. When the live data holds no item,
 * nothing happens and Unit is returned.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import app.json.TimelineItem;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to updateItem; its meaning is defined by the repository.
     */
    public final int action;
    public final TimelineDetailsViewModel viewModel;

    public ClearSelectionJob(TimelineDetailsViewModel timelineDetailsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineDetailsViewModel;
        this.action = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSelectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionJob(this.viewModel, this.action, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.viewModel;
        // The item is read when the coroutine runs, not when it is launched, so it reflects the
        // latest value posted by then.
        TimelineItem timelineItem = (TimelineItem) timelineDetailsViewModel.timelineItemLiveData.getValue();
        if (timelineItem != null) {
            // item is dereferenced without a check, so a present TimelineItem whose item is null
            // would throw here.
            timelineDetailsViewModel.timelineRepository.updateItem(this.action, timelineItem.item.id);
        }
        return Unit.INSTANCE;
    }
}
