/*
 * Data binding for a linear-layout screen whose toolbar and frame container are exposed as public
 * fields. There are no variables, includes or observed fields; the only state is the dirty flag,
 * and a binding pass just clears it. Instances are built by the two inflate overloads or by bind
 * on an existing view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Documents app: toolbar and the folder fragment container.
 */
public class ActivityDocumentAppBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Toolbar and container get slots 1 and 2; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityDocumentAppBinding(@NonNull View root) {
        // Three slots: root, toolbar, container.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentAppBinding(View root, Object[] bindings) {
        // 0 observed local fields, consistent with onFieldChange returning false.
        super(null, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Set between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that this layout has no variable with the given id.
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
    public static ActivityDocumentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_document_app through the default binding component and
        // returns the binding created for its root.
        return ViewDataBinding.<ActivityDocumentAppBinding>inflateInternal(inflater, R.layout.activity_document_app, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentAppBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDocumentAppBinding>inflateInternal(inflater, R.layout.activity_document_app, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDocumentAppBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_document_app.
        return (ActivityDocumentAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_document_app);
    }
}
