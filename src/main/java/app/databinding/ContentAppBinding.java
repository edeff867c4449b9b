/*
 * Binds the app content screen's message text to the text of a TextState and keeps the recycler
 * view and swipe refresh layout only as references. executeBindings copies and clears mDirtyFlags
 * under the lock. When any bit in 0x3 is set, it writes textState.text to messageText, or null
 * when textState is null. invalidateAll sets bit 0x2, so the constructor's call produces a first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.TextState;

public final class ContentAppBinding extends ContentAppBindingBase {

    /**
     * Only slots 2 and 3 are found by id. Slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewIds;

    public ContentAppBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    private ContentAppBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1]
            , (RecyclerViewSupportingEmptyState) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Clears the binding tags of slots 0 and 1 once mapBindings has found them.
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.contentAppFragmentRecyclerView, 3);
        sViewIds.put(R.id.contentAppRefreshLayout, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextState noConnectionViewModel = textState;
        java.lang.String noConnectionViewModelText = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // read and written. With flags 0 the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (noConnectionViewModel != null) {
                    noConnectionViewModelText = noConnectionViewModel.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, noConnectionViewModelText);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind here.
        return false;
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
