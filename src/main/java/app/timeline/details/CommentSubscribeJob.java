/*
 * Coroutine that subscribes the view model to a websocket comment topic for one timeline item, at
 * most once per subscription. It builds a subscription from the item's real target id, the
 * timeline-item target type, the comment subscription token and empty options. If the view model's
 * observers map already holds that key, nothing happens. Otherwise it observes the subscribed live
 * data with an adapter bound to the view model and records the observer under the key. A null item
 * or a null or blank token skips the whole step.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import app.observers.ObserverAdapter;
import app.sync.NoOptions;
import app.sync.WebSocketTopicSubscription;
import app.json.TimelineItemData;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class CommentSubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineDetailsViewModel viewModel;
    public final TimelineItemData timelineItemData;

    public CommentSubscribeJob(TimelineDetailsViewModel timelineDetailsViewModel, TimelineItemData timelineItemData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineDetailsViewModel;
        this.timelineItemData = timelineItemData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentSubscribeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentSubscribeJob(this.viewModel, this.timelineItemData, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.Observer observer;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.viewModel;
        TimelineItemData timelineItemData = this.timelineItemData;
        if (timelineItemData != null) {
            String commentSubscriptionToken = timelineItemData.getCommentSubscriptionToken();
            // Null, empty and whitespace-only tokens are all rejected, so no subscription is
            // attempted without a usable token.
            if (!(commentSubscriptionToken == null || StringsKt.isBlank(commentSubscriptionToken))) {
                WebSocketTopicSubscription webSocketTopicSubscription = new WebSocketTopicSubscription(timelineItemData.getRealTargetId(), TargetTypeEnum.TIMELINE_ITEM.getValue(), timelineItemData.getCommentSubscriptionToken(), NoOptions.INSTANCE);
                // Duplicate detection depends on how WebSocketTopicSubscription keys compare in
                // the map; equal keys mean an existing subscription is left alone.
                if (!timelineDetailsViewModel.observers.containsKey(webSocketTopicSubscription)) {
                    LinkedHashMap linkedHashMap = timelineDetailsViewModel.observers;
                    androidx.lifecycle.Observer observer2 = (androidx.lifecycle.Observer) linkedHashMap.get(webSocketTopicSubscription);
                    if (observer2 == null) {
                        observer = new ObserverAdapter(timelineDetailsViewModel, 16);
                    } else {
                        observer = observer2;
                    }
                    // observeForever does not follow any lifecycle, so the observer stays attached
                    // until explicitly removed.
                    timelineDetailsViewModel.webSocketSubscriptionManager.subscribe(webSocketTopicSubscription).observeForever(observer);
                    // Recording the observer under its key is what makes the containsKey check
                    // above skip the next run for the same subscription.
                    linkedHashMap.put(webSocketTopicSubscription, observer);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
