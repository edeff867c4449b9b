/*
 * Binds the setting_screen_item_view_content layout, whose root is a ConstraintLayout, to its
 * title and subtitle views. mapBindings fills a three-slot array with the root at 0 and the two
 * ids at 1 and 2. The private constructor casts the slots, and invalidateAll schedules a first
 * rebind. With no variables or observable fields, a rebind only clears mDirtyFlags, so
 * hasPendingBindings reports true from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Settings row: title and subtitle.
 */
public class SettingScreenItemViewContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so a pending rebind is reported from the start.
     */
    private long mDirtyFlags = -1L;

    public SettingScreenItemViewContentBinding(@NonNull View root) {
        // 3 is root slot 0 plus title at 1 and subtitle at 2.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingScreenItemViewContentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Dropping the root's layout marker and tagging the root with this binding lets the
        // binding be looked up from the view later.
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
            // Any nonzero bit means a rebind is still owed.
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
            // Clearing the flags is all the rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingScreenItemViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SettingScreenItemViewContentBinding>inflateInternal(inflater, R.layout.setting_screen_item_view_content, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingScreenItemViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SettingScreenItemViewContentBinding>inflateInternal(inflater, R.layout.setting_screen_item_view_content, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static SettingScreenItemViewContentBinding bind(@NonNull View view) {
        // view must be the root of a setting_screen_item_view_content tree for the cast to hold.
        return (SettingScreenItemViewContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_screen_item_view_content);
    }
}
