/*
 * Binds the news fragment layout: a root ConstraintLayout used as newsContainer, a second tagged
 * ConstraintLayout, a SwipeRefreshLayout, a RecyclerView, and an empty state wrapped in its own
 * TimelineEmptyStateBinding. The views are looked up once, and the flag logic only records that a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.miko.engage.android.R;

public final class NewsFragmentBindingImpl extends NewsFragmentBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 2 because slots 0 and 1 hold the root and the other tagged
    // ConstraintLayout.
    sViewsWithIds.put(R.id.newsEmptyState, 2);
    sViewsWithIds.put(R.id.newsSwipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.news_fragment_recycler, 4);
  }

  public long mDirtyFlags = -1L;

  public NewsFragmentBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout; the empty state is optional.
  private NewsFragmentBindingImpl(View root, Object[] views) {
    // When views[2] is null, the emptyState field becomes null. The check is needed because
    // TimelineEmptyStateBinding.bind throws on a null view.
    super(null, root
        , views[2] != null ? TimelineEmptyStateBinding.bind((View) views[2]) : null
        , (ConstraintLayout) views[0]
        , (RecyclerView) views[4]
        , (SwipeRefreshLayout) views[3]
        );
    ((ConstraintLayout) views[1]).setTag(null);
    // views[0] is the root. Its tag is cleared just as the tag of views[1] is on the line above.
    this.newsContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
