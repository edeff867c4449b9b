/*
 * Binds a timeline card for creating an item: a LinearLayout root holding a card, two image
 * buttons, a title text and one included avatar layout. Construction maps these views, passes them
 * to the superclass and registers contentInclude as a child binding. This binding's own dirty bit
 * carries no bindings. Invalidation, pending checks, the lifecycle owner and rebinding are each
 * forwarded to contentInclude after that bit is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.databinding.TimelineCreateItemBinding;
import com.quaranix.miko.engage.android.R;

public class AdapterItemTimelineCreateItemBinding extends TimelineCreateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the four id-mapped views at 1 to 4, and the included layout's
        // binding at 5, which matches the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"view_avatar"},
                new int[] {5},
                new int[] {R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.firstButton, 2);
        sViewsWithIds.put(R.id.secondButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemTimelineCreateItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterItemTimelineCreateItemBinding(View root, Object[] bindings) {
        // The casts follow the slot numbers set in the static block, so the two must change
        // together.
        super(null, root, (CardView) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3], (TextView) bindings[4], (ViewAvatarBinding) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.contentInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated alongside this binding, so a full refresh also reaches the
        // avatar views.
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flag, so a pending include still makes this binding report
        // pending work when its own bit is clear.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the include now, right after this binding's own bit has
        // been cleared.
        executeBindingsOn(contentInclude);
    }
}
