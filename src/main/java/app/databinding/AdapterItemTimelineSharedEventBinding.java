/*
 * Binds a timeline item that shows a shared event: a LinearLayout root whose content comes from
 * two included layouts, a shared-event view and a social-components view. Both included bindings
 * are registered as children at construction. Every lifecycle call here first handles this
 * binding's own dirty bit, which carries no bindings, and then forwards to sharedEventHeader and
 * then to sharedEventBody.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.TimelineSharedEventBinding;
import com.quaranix.miko.engage.android.R;

public class AdapterItemTimelineSharedEventBinding extends TimelineSharedEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0 and the two included bindings at 1 and 2, in the order the
        // layout names and ids are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"view_timeline_shared_event", "view_timeline_social_components"},
                new int[] {1, 2},
                new int[] {R.layout.view_timeline_shared_event, R.layout.view_timeline_social_components});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemTimelineSharedEventBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemTimelineSharedEventBinding(View root, Object[] bindings) {
        // Slot 1 is cast to the shared-event binding type and slot 2 to the social-components
        // type, in the same order as the include table.
        super(null, root, (ViewTimelineSharedEventBinding) bindings[1], (ViewTimelineSocialComponentsBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sharedEventHeader);
        setContainedBinding(this.sharedEventBody);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        sharedEventHeader.invalidateAll();
        sharedEventBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work is enough to return true, even when this binding's
        // own bit is 0.
        if (sharedEventHeader.hasPendingBindings()) {
            return true;
        }
        if (sharedEventBody.hasPendingBindings()) {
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
        // Both includes get the same owner, so anything they observe follows this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sharedEventHeader.setLifecycleOwner(lifecycleOwner);
        sharedEventBody.setLifecycleOwner(lifecycleOwner);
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
        // The header's pending bindings run before the body's, and both run after this binding's
        // bit is cleared.
        executeBindingsOn(sharedEventHeader);
        executeBindingsOn(sharedEventBody);
    }
}
