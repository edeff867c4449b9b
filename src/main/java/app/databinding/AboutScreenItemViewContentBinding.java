/*
 * Data binding for a layout with a constraint-layout root and three id-mapped views, which it
 * hands to its superclass. It declares no variables, so setVariable rejects every id and a binding
 * pass only clears the dirty flag. The binding is built either by inflating the layout or by
 * binding an existing view; both reach the private constructor through mapBindings, which fills
 * one slot per indexed view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Row of the about screen: title, value and an icon.
 */
public class AboutScreenItemViewContentBinding extends ObservableValue {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which
        // is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.valueView, 2);
        sViewsWithIds.put(R.id.imageSecond, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to one bit, which
     * still counts as pending.
     */
    private long mDirtyFlags = -1L;

    public AboutScreenItemViewContentBinding(@NonNull View root) {
        // 4 slots: the root at index 0 and the three mapped views at 1 to 3.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutScreenItemViewContentBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // Nothing is bound, so a pass just marks the binding clean, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AboutScreenItemViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AboutScreenItemViewContentBinding>inflateInternal(inflater, R.layout.about_screen_item_view_content, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutScreenItemViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AboutScreenItemViewContentBinding>inflateInternal(inflater, R.layout.about_screen_item_view_content, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AboutScreenItemViewContentBinding bind(@NonNull View view) {
        return (AboutScreenItemViewContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_screen_item_view_content);
    }
}
