/*
 * Reacts to three kinds of data published for the saved bookmarks screen, picked by $r8$classId.
 * Id 0 hands a PagedList to the list adapter. Id 1 switches between the bookmark list and the
 * empty state and shows the saved count. Any other id drives the swipe-to-refresh spinner. All
 * cases work on the same SavedBookmarkActivity and its view binding, and return Unit.
 */
package app.bookmark;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.messenger.android.feature.bookmark.SavedBookMarkAdapter;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.miko.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import androidx.paging.PagedList;

// Observer of the saved bookmarks screen: paging data, saved item count and refresh state.
public final class BookmarkObserver extends Lambda implements Function1 {
   public final int $r8$classId;
   public final SavedBookmarkActivity this$0;

   public BookmarkObserver(SavedBookmarkActivity activity, int i) {
      super(1);
      this.$r8$classId = i;
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object object) {
      Unit unit = Unit.INSTANCE;
      SavedBookmarkActivity activity = this.this$0;
      switch(this.$r8$classId) {
      case 0:
         {
            PagedList pagingData = (PagedList) object;
            KProperty[] delegatedProperties = SavedBookmarkActivity.$$delegatedProperties;
            ((SavedBookMarkAdapter) activity.adapter$delegate.getValue()).submitList(pagingData);
            return unit;
         }
      case 1:
         {
            Long count = (Long) object;
            KProperty[] delegatedProperties = SavedBookmarkActivity.$$delegatedProperties;
            // A null count matches neither branch, so the views keep their current visibility;
            // zero hides the content (8 is GONE) and shows the empty state (0 is VISIBLE).
            if (count != null && count.longValue() == 0L) {
               activity.getBinding().savedBookmarksContent.setVisibility(8);
               activity.getBinding().emptyState.setVisibility(0);
            } else if (count != null && count > 0L) {
               activity.getBinding().savedBookmarksContent.setVisibility(0);
               activity.getBinding().emptyState.setVisibility(8);
               // The count is narrowed to int both to pick the plural form and as the format
               // argument; for example, 3 selects the plural text with 3 in it.
               activity.getBinding().savedAmount
                       .setText(activity.getResources()
                       .getQuantityString(R.plurals.bookmarking_amount_items_saved, (int) count.longValue(),
                       Integer.valueOf((int) count.longValue())));
            }
            return unit;
         }
      default:
         {
            Boolean visible = (Boolean) object;
            KProperty[] delegatedProperties = SavedBookmarkActivity.$$delegatedProperties;
            SwipeRefreshLayout swipeRefresh = activity.getBinding().swipeRefresh;
            // A null value fails this check with an exception instead of reaching setRefreshing.
            Intrinsics.checkNotNullExpressionValue(visible, "visible");
            swipeRefresh.setRefreshing(visible);
            return unit;
         }
      }
   }
}
