/*
 * Maps a layout with a list, an expandable button row, a text input and a send button onto the
 * fields of its parent binding class, and binds no variables. sViewsWithIds gives each view's id
 * its slot in the bindings array. The private constructor casts those slots and hands them to the
 * parent constructor, then tags the roots and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CustomInputBoxBinding;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;

public class ViewCustomInputBoxBinding extends CustomInputBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 4, which is why mapBindings is asked for
        // 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageList, 1);
        sViewsWithIds.put(R.id.expandableLayout, 2);
        sViewsWithIds.put(R.id.messageInput, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewCustomInputBoxBinding(@NonNull View[] roots) {
        this(roots, mapBindings(null, roots, 5, sIncludes, sViewsWithIds));
    }

    public ViewCustomInputBoxBinding(@NonNull View root) {
        this(new View[] {root});
    }

    private ViewCustomInputBoxBinding(View[] roots, Object[] bindings) {
        // Each cast matches the slot set above. For example, bindings[3] is the view with id
        // messageInput, and it must be an EditTextWithCommitContent or the cast throws
        // ClassCastException.
        super(null, roots[0], (RecyclerView) bindings[1], (ExpandableImageButtonLayout2) bindings[2], (EditTextWithCommitContent) bindings[3], (ImageButton) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so binding only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
