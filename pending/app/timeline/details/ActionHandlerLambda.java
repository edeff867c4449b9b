/*
 * Runs one of three reactions to a boolean availability result, chosen by $$index: 0 opens a
 * community, 1 opens a page, and any other value routes to an event through the deep-link router.
 * The result arrives through invoke, which unboxes it and calls handleResult. A true result
 * navigates using ids read from the captured timeline item. A false result shows the activity's
 * unavailable state. Every branch then removes the activity's observers from the matching
 * view-model event, so the handler acts once and detaches.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;

import app.json.TimelineItemData;
import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ActionHandlerLambda extends Lambda implements Function1 {
    public final TimelineDetailsActivity $activity;
    /**
     * Branch selector fixed at construction: 0 is community, 1 is page, and every other value is
     * event.
     */
    public final int $$index;
    public final TimelineItemData $timelineItem;

    public ActionHandlerLambda(TimelineDetailsActivity timelineDetailsActivity, TimelineItemData timelineItemData, int i) {
        super(1);
        this.$$index = i;
        this.$activity = timelineDetailsActivity;
        this.$timelineItem = timelineItemData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All cases unbox the argument as a Boolean, so a null or non-Boolean argument fails here
        // before handleResult runs.
        switch (this.$$index) {
            case 0:
                handleResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                handleResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                handleResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public final void handleResult(boolean z) {
        TimelineDetailsActivity timelineDetailsActivity = this.$activity;
        int i = this.$$index;
        TimelineItemData timelineItemData = this.$timelineItem;
        // The community id (case 0) and the event id (default case) are collected into this
        // variable; it stays null when any link in the chain is missing.
        String str = null;
        switch (i) {
            case 0:
                if (z) {
                    ActivityNavigator navigator = timelineDetailsActivity.getNavigator();
                    TimelineData timelineData = timelineItemData.data;
                    if (timelineData != null) {
                        TimelinePage timelinePage = timelineData.community;
                        if (timelinePage != null) {
                            str = timelinePage.id;
                        }
                    }
                    // A missing community id becomes an empty string, so openCommunity is still
                    // called, for example with "" when data or community is null.
                    if (str == null) {
                        str = "";
                    }
                    navigator.openCommunity(str);
                } else {
                    KProperty[] delegatedProperties = TimelineDetailsActivity.$$delegatedProperties;
                    timelineDetailsActivity.showUnavailable();
                }
                // Runs after both outcomes, so the removal happens whether navigation or the
                // unavailable state was chosen.
                timelineDetailsActivity.getViewModel().communityEvent.removeObservers(timelineDetailsActivity);
                return;
            case 1:
                // The page opens only when data, page, articleTarget, params and pageId are all
                // non-null. Otherwise nothing is navigated and no unavailable state is shown,
                // though the observers are still removed below.
                if (z) {
                    ActivityNavigator navigator2 = timelineDetailsActivity.getNavigator();
                    TimelineData timelineData2 = timelineItemData.data;
                    if (timelineData2 != null) {
                        TimelinePage timelinePage2 = timelineData2.page;
                        if (timelinePage2 != null) {
                            ArticleTarget articleTarget = timelinePage2.articleTarget;
                            if (articleTarget != null) {
                                ArticleParams articleParams = articleTarget.params;
                                if (articleParams != null && articleParams.pageId != null) {
                                    navigator2.openPage(articleParams.pageId);
                                }
                            }
                        }
                    }
                } else {
                    KProperty[] delegatedProperties = TimelineDetailsActivity.$$delegatedProperties;
                    timelineDetailsActivity.showUnavailable();
                }
                timelineDetailsActivity.getViewModel().pageEvent.removeObservers(timelineDetailsActivity);
                return;
            default:
                if (z) {
                    DeepLinkRouter deepLinkRouter = timelineDetailsActivity.getDeepLinkRouter();
                    ActivityNavigator navigator3 = timelineDetailsActivity.getNavigator();
                    TimelineData timelineData3 = timelineItemData.data;
                    if (timelineData3 != null) {
                        SharedEventData sharedEventData = timelineData3.sharedEvent;
                        if (sharedEventData != null) {
                            str = sharedEventData.eventId;
                        }
                    }
                    // Unlike the community case, a null event id is not replaced and is passed as
                    // null to buildEventUri. The remaining route arguments are passed as null.
                    DeepLinkRouter.route$default(deepLinkRouter, navigator3.buildEventUri(str), null, null, null, null, 30);
                } else {
                    KProperty[] delegatedProperties = TimelineDetailsActivity.$$delegatedProperties;
                    timelineDetailsActivity.showUnavailable();
                }
                // The same one-shot cleanup as the other branches, applied to the event live data.
                timelineDetailsActivity.getViewModel().eventEvent.removeObservers(timelineDetailsActivity);
                return;
        }
    }
}
