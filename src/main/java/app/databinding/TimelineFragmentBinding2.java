/*
 * Binds the timeline fragment layout across six slots: the root ConstraintLayout at 0, a
 * FrameLayout at 1 and four ID-mapped views at 2–5. The empty-state view is wrapped in its own
 * view binding when it exists. There are no expressions, so dirtyFlags holds only an invalidation
 * bit, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.miko.engage.android.R;

public final class TimelineFragmentBinding2 extends TimelineFragmentBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the empty state, swipe-refresh layout, recycler view and item-count text to slots
        // 2–5.
        sViewsWithIds.put(R.id.timelineEmptyState, 2);
        sViewsWithIds.put(R.id.timelineSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.timelineFragmentRecyclerView, 4);
        sViewsWithIds.put(R.id.itemCountTextView, 5);
    }

    public TimelineFragmentBinding2(View view) {
        // Six slots, no includes.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private TimelineFragmentBinding2(View view, Object[] objArr) {
        // The empty-state binding is created only when slot 2 holds a view; otherwise null is
        // passed, so a layout without that view still binds.
        super(null, view, (TextView) objArr[5], objArr[2] != null ? TimelineEmptyStateBinding.bind((View) objArr[2]) : null, (RecyclerView) objArr[4], (SwipeRefreshLayout) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        // Lets later lookups on this root return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so changes never request a rebind.
        return false;
    }
}
