/*
 * Coroutine body that resolves the contacts mentioned in a timeline item's HTML content. invoke
 * creates a fresh instance bound to the given continuation and runs it immediately. invokeSuspend
 * never suspends: it reads the HTML, passes it to MentionParser.parse, and returns the contact
 * repository's getMentionedContacts result as the coroutine's result.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.json.TimelineItem;
import app.json.TimelineItemData;
import app.main.MentionParser;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MentionsLoadJob extends SuspendLambda implements Function2 {
    public final TimelineItem timelineItem;
    public final TimelineDetailsViewModel viewModel;

    public MentionsLoadJob(TimelineItem timelineItem, TimelineDetailsViewModel timelineDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.timelineItem = timelineItem;
        this.viewModel = timelineDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast, never used; each invocation runs its own copy
        // made by create.
        return ((MentionsLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MentionsLoadJob(this.timelineItem, this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str;
        TimelineItemData timelineItemData;
        TimelineData timelineData;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineItem timelineItem = this.timelineItem;
        // Any null along item, data or htmlContent, including a null timelineItem, leads to
        // parsing an empty string rather than failing.
        if (timelineItem == null || (timelineItemData = timelineItem.item) == null || (timelineData = timelineItemData.data) == null || (str = timelineData.htmlContent) == null) {
            str = "";
        }
        ArrayList mentionedUrnsOrLinks = MentionParser.parse(str);
        // This value is returned as-is as the coroutine result; no Unit is returned on this path.
        return this.viewModel.contactRepository.getMentionedContacts(mentionedUrnsOrLinks);
    }
}
