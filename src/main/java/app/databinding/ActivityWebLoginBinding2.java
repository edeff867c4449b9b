/*
 * Maps the web login layout's views by id, passes the web view and the overlay to the parent
 * binding type, and keeps the root frame. With no variables, executeBindings only clears the dirty
 * flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * The binding of the web login screen's layout: the page and the overlay shown while it loads.
 */
public class ActivityWebLoginBinding2 extends ActivityWebLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the web view and the overlay take slots 1
        // and 2; the constructor casts by these indices.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.overlay, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityWebLoginBinding2(@NonNull View root) {
        // Three slots: the root, the web view and the overlay.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebLoginBinding2(View root, Object[] bindings) {
        super(null, root, (WebView) bindings[1], (View) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, including the 0x1 left by the constructor, means a rebind is still
            // due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused.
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
    }
}
