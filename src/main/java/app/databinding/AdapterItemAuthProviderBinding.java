/*
 * Binds an auth provider item. The button mapped by id goes to the parent binding type, and its
 * text comes from the parent's text value. setText marks bit 0x1 before delegating, invalidateAll
 * sets bit 0x2, and executeBindings clears both and copies mText onto the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.databinding.AuthProviderItemBinding;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

public class AdapterItemAuthProviderBinding extends AuthProviderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id, so it takes slot 1 after the root.
        sViewsWithIds.put(R.id.authProviderButton, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a text change and bit 0x2 a full invalidation; the constructor leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemAuthProviderBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterItemAuthProviderBinding(View root, Object[] bindings) {
        super(null, root, 0, (MaterialButton) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.setText(text);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Copies mText whichever bit was set, so a plain invalidateAll also re-applies the current
        // text. A null text leaves the button empty, because TextView shows null as an empty
        // string.
        authProviderButton.setText(mText);
    }
}
