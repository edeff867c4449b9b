/*
 * Binds the terms-of-use layout through the data binding library. The constructor maps the tree
 * once into a seven-slot array, hands slots 1 to 6 to the superclass and keeps slot 0, the root,
 * itself. The layout declares no variables or observed fields, so setVariable and onFieldChange
 * always return false and a rebind only clears the dirty flag. invalidateAll marks the binding
 * dirty and schedules a rebind, executeBindings clears the mark, and hasPendingBindings reports
 * whether it is still set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.R;
import databinding.ActivityAcceptTermsBinding;

public class ActivityTermsOfUseBinding extends ActivityAcceptTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, is
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.acceptButton, 5);
        sViewsWithIds.put(R.id.declineButton, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityTermsOfUseBinding(@NonNull View root) {
        // Seven is the slot count: the root plus the six ids mapped above.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTermsOfUseBinding(View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so a view of another type under one
        // of those ids fails here with ClassCastException.
        super(null, root, 0, (Toolbar) bindings[1], (WebView) bindings[2], (ProgressBar) bindings[3], (LinearLayout) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the mapping step used to recognise the root, now that the root is stored
        // in the field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTermsOfUseBinding bind(@NonNull View view) {
        return (ActivityTermsOfUseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_terms_of_use);
    }
}
