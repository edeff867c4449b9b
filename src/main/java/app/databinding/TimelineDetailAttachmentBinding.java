/*
 * Binds a relative layout holding one attachment preview view. The constructor maps two slots,
 * hands the preview to the superclass, clears the root layout tag, tags the root with this binding
 * and requests a rebind. With no variable or observed field, executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.miko.engage.android.R;

public final class TimelineDetailAttachmentBinding extends AdapterItemAttachmentPreviewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The preview is slot 1 and the root layout is slot 0, which has no entry here. Together
        // they make the 2 slots requested from mapBindings.
        sViewsWithIds.put(R.id.timelineDetailAttachmentPreview, 1);
    }
    public long mDirtyFlags = -1L;

    public TimelineDetailAttachmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private TimelineDetailAttachmentBinding(View root, Object[] bindings) {
        super(null, root, (AttachmentDocs) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero flag makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
