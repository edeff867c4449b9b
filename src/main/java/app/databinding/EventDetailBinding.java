/*
 * Concrete binding for the event detail screen that only wires up views: the layout has no binding
 * expressions, so executeBindings just clears the dirty flags. The constructor asks mapBindings
 * for a 19-slot array, in which slot 0 is the container whose tag is cleared and slots 1 to 18
 * hold the views listed in sViewsWithIds, and passes views from it to the base class.
 * onFieldChange accepts no change, so no observer ever marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class EventDetailBinding extends EventDetailsActivityBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array, and the slot numbers must agree
    // with the indices the constructor below reads.
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageCoordinatorLayout, 1);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.appBarLayout, 2);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventSubCollapsingToolbar, 3);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventSubCollapsingToolbarContent, 4);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventCoverImage, 5);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventCoverReplacement, 6);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventCoverGradientBackground, 7);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.dateView, 8);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.event_month, 9);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.event_day, 10);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventName, 11);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.toolbar, 12);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.event_fragment_container, 13);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.event_detail_tab_layout, 14);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.event_detail_view_pager, 15);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.eventErrorViewContainer, 16);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.goBackButton, 17);
    sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.reply_button, 18);
  }

  public long dirtyFlags = -1L;

  public EventDetailBinding(View root) {
    // 19 is one more than the highest slot index used, 18 for the reply button.
    this(root, mapBindings(null, root, 19, null, sViewsWithIds));
  }

  private EventDetailBinding(View root, Object[] bindings) {
    // The casts follow the base class's parameter order, not slot order: slot 10 (event_day), for
    // example, is passed before slot 9 (event_month), so a cast must be checked against the
    // parameter list, not the table.
    super(null, root, (AppBarLayout) bindings[2], (View) bindings[7],
        (AppCompatImageView) bindings[5], (View) bindings[6], (TextView) bindings[10],
        (ConstraintLayout) bindings[0], (TabLayout) bindings[14], (ViewPager2) bindings[15],
        (LinearLayout) bindings[16], (TextView) bindings[9],
        (CollapsingToolbarLayout) bindings[3], (ConstraintLayout) bindings[4],
        (TextView) bindings[17], (AppCompatButton) bindings[18], (Toolbar) bindings[12]);
    // Only the view in slot 0 has its tag cleared here.
    this.contentContainer.setTag(null);
    // Tagging the root lets a later binding lookup for this view return this instance.
    root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the flags, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding as pending; 0x1 is the only bit this class sets.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The layout observes nothing, so every change reports false and never triggers a rebind.
      default:
        return false;
    }
  }
}
