/*
 * Coroutine that records one analytics event for a timeline item opened on its own screen. The
 * item id and timeMillis are captured at construction, and create copies them into each new run.
 * When the body executes, it passes these values with the view model's startTimeMillis to
 * trackEvent, tagged as a timeline-item event in the standalone context.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportStandaloneViewJob extends SuspendLambda implements Function2 {
    public final TimelineDetailsViewModel viewModel;
    public final String itemId;
    /**
     * Captured when the job is built, so a delay before the coroutine runs does not change the
     * reported time.
     */
    public final long timeMillis;

    public ReportStandaloneViewJob(TimelineDetailsViewModel timelineDetailsViewModel, String str, long timeMillis, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineDetailsViewModel;
        this.itemId = str;
        this.timeMillis = timeMillis;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportStandaloneViewJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportStandaloneViewJob(this.viewModel, this.itemId, this.timeMillis, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.viewModel;
        // startTimeMillis is read from the view model when the body runs, whereas timeMillis was
        // fixed at construction.
        timelineDetailsViewModel.analyticsEventRepository.trackEvent(this.itemId, timelineDetailsViewModel.startTimeMillis, this.timeMillis, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STANDALONE);
        return Unit.INSTANCE;
    }
}
