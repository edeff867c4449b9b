/*
 * Binds the activity_report_item layout, exposing the toolbar, the reason text field, the
 * notification switch and the submit button while keeping the LinearLayout root private. inflate
 * and bind ask the data binding runtime for an instance. The public constructor builds it from a
 * five-slot array that mapBindings fills by walking the view tree. The binding holds no variables
 * and reads nothing from the views; callers use the public fields directly, and the binding pass
 * only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.quaranix.miko.engage.android.R;

/**
 * Report a post: the reason, notification choice and submit button.
 */
public class ActivityReportItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.reasonInput, 2);
        sViewsWithIds.put(R.id.notificationSwitch, 3);
        // Four ids map to slots 1 to 4, and slot 0 is the root, which is why mapBindings is asked
        // for five slots.
        sViewsWithIds.put(R.id.submitButton, 4);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputEditText reasonInput;

    @NonNull
    public final SwitchMaterial notificationSwitch;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityReportItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityReportItemBinding(View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(null, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.reasonInput = (TextInputEditText) bindings[2];
        this.notificationSwitch = (SwitchMaterial) bindings[3];
        this.submitButton = (MaterialButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has used it, before setRootTag
        // stores this binding on the root.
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
        // Returns false because no field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated root to the given parent.
        return ViewDataBinding.<ActivityReportItemBinding>inflateInternal(inflater, R.layout.activity_report_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityReportItemBinding>inflateInternal(inflater, R.layout.activity_report_item, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportItemBinding bind(@NonNull View view) {
        return (ActivityReportItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_report_item);
    }
}
