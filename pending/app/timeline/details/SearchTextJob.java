/*
 * Coroutine that resolves the contacts mentioned in a timeline item's plain text and in the text
 * of its relevant share. invoke builds a fresh instance for the continuation and runs it. The body
 * never suspends: it joins both texts with a space, passes the result to MentionParser.parse, and
 * returns the contact repository's lookup as the coroutine result. Unlike the HTML-based mention
 * job, this one reads the text field rather than htmlContent.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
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

public final class SearchTextJob extends SuspendLambda implements Function2 {
    public final TimelineItem timelineItem;
    public final TimelineDetailsViewModel viewModel;

    public SearchTextJob(TimelineItem timelineItem, TimelineDetailsViewModel timelineDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.timelineItem = timelineItem;
        this.viewModel = timelineDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchTextJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchTextJob(this.timelineItem, this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        TimelineItemData timelineItemData;
        TimelineData timelineData;
        String text;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = null;
        TimelineItem timelineItem = this.timelineItem;
        // The item's own text stays null if the item, its data or its data holder is missing.
        if (timelineItem != null && (timelineItemData = timelineItem.item) != null && (timelineData = timelineItemData.data) != null) {
            text = timelineData.text;
        } else {
            text = null;
        }
        // The shared text is read through item, relevantShare and its data; any missing link
        // leaves str null.
        if (timelineItem != null) {
            TimelineItemData sharingItemData = timelineItem.item;
            if (sharingItemData != null) {
                RelevantShareResponse relevantShareResponse = sharingItemData.relevantShare;
                if (relevantShareResponse != null) {
                    TimelineData data = relevantShareResponse.getData();
                    if (data != null) {
                        str = data.text;
                    }
                }
            }
        }
        // Java string concatenation writes a null part as the word null, so an item with text "hi"
        // and no share is parsed as "hi null".
        ArrayList mentionedUrnsOrLinks = MentionParser.parse(text + " " + str);
        return this.viewModel.contactRepository.getMentionedContacts(mentionedUrnsOrLinks);
    }
}
