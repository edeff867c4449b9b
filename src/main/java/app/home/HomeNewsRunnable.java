/*
 * Runnable that opens a news item from the home screen through the activity's navigator, then
 * animates the home toolbar. With id 0 it first clears notifications through the activity's
 * NotificationRemover; any other id skips that step. Both paths use the same openNews arguments.
 */
package app.home;

import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.google.android.material.appbar.MaterialToolbar;

import app.model.NewsItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.deeplink.ActivityNavigator;

import shared.NotificationRemover;

import app.chat.ui.ViewAnimations;

// Opens a news item from the home screen; case 0 also removes the notifications first.
public final class HomeNewsRunnable implements Runnable {
    public final int $r8$classId;
    public final NewsItem $news;
    public final HomeActivity this$0;

    /**
     * The id is fixed at construction and only selects whether notifications are cleared.
     */
    public HomeNewsRunnable(HomeActivity homeActivity, NewsItem news, int i) {
        this.$r8$classId = i;
        this.this$0 = homeActivity;
        this.$news = news;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.this$0;
        NewsItem news = this.$news;
        KProperty[] delegatedProperties;
        MaterialToolbar toolbar;
        switch(this.$r8$classId) {
        case 0:
            delegatedProperties = null;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(news, "$news");
            NotificationRemover notificationRemover = activity.notificationRemover;
            // An uninitialised remover throws here, so the news is not opened in that case.
            if (notificationRemover == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationRemover");
                notificationRemover = null;
            }

            // Removal happens before navigation, so notifications are cleared before the news
            // screen opens.
            notificationRemover.remove();
            ActivityNavigator.openNews(activity.getNavigator(), news, null, null, false, 14);
            toolbar = activity.getToolbarBinding().homeFragmentToolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarBinding.homeFragmentToolbar");
            // The toolbar is animated after openNews is called, in both branches.
            ViewAnimations.animate(toolbar);
            break;
        default:
            delegatedProperties = null;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(news, "$news");
            ActivityNavigator.openNews(activity.getNavigator(), news, null, null, false, 14);
            toolbar = activity.getToolbarBinding().homeFragmentToolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarBinding.homeFragmentToolbar");
            ViewAnimations.animate(toolbar);
            break;
        }
    }
}
