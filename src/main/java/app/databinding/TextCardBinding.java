/*
 * Binds a card holding one footer text to a LiveData string held by the superclass. A change of
 * that LiveData sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings runs when either bit
 * is set, reads the current value and passes it to TextBindingAdapter.bindText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.TextBindingAdapter;
import com.quaranix.miko.engage.android.R;

public final class TextCardBinding extends AdapterItemGlobalSearchFooterBinding {

    public long mDirtyFlags = -1L;

    public TextCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // The views are mapped once, before the superclass constructor runs.
    private TextCardBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        this.footerText.setTag(null);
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
        // Flags are copied and cleared under the lock. A change that arrives while the text is
        // being bound then sets a fresh bit, which leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String footerViewModelD = null;
        androidx.lifecycle.LiveData footerViewModel = mFooterViewModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the text is
        // bound. If no LiveData is set, the value stays null and null is passed to bindText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (footerViewModel != null) {
                    // read footerViewModel.d()
                    footerViewModelD = (String) footerViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindText(this.footerText, footerViewModelD);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterViewModel((androidx.lifecycle.LiveData) object, localFieldId2);
        }
        return false;
    }
    private boolean onChangeFooterViewModel(androidx.lifecycle.LiveData FooterViewModel, int localFieldId) {
        // Only change id 0 marks the footer dirty. Any other id returns false and requests no
        // rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
