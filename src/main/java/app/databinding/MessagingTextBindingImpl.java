/*
 * Data binding for a message layout with a ConstraintLayout root and one MaterialTextView. A
 * LiveData in local field slot 0 sets bit 0x1 when it reports a change, and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, the pass
 * sets the message text to null; the LiveData's value is not read here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessagingTextBindingImpl extends MessagingTextBindingBase {

    public MessagingTextBindingImpl(View root) {
        // No id map is passed, so both slots, 0 and 1, are found through their binding tags.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private MessagingTextBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) this.rootLayout).setTag(null);
        ((MaterialTextView) this.messageText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only slot 0 is handled. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeMessageActiveData((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeMessageActiveData(androidx.lifecycle.LiveData MessageActiveData, int fieldId) {
        // LiveData changes are reported with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the LiveData bit and the invalidate bit, so either one clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, null);
        }
    }
}
