/*
 * Holds the views of a global search row for a person or page: an ImageView and a TextView under a
 * LinearLayout root. It exposes no binding variables, so its one dirty bit is set only by
 * construction and invalidateAll and cleared only by executeBindings. Rows are created through
 * inflate, through bind on a view already inflated from the same layout, or through the public
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Global search: a person or page.
 */
public class AdapterItemGlobalSearchSenderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the array mapBindings fills; slot 0 is the root, so avatarView takes 1
        // and nameView takes 2.
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
    }

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so the row counts as pending; the constructor then calls
     * invalidateAll, which sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemGlobalSearchSenderBinding(@NonNull View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemGlobalSearchSenderBinding(View root, Object[] bindings) {
        // Passes a null binding component and zero observable fields, which is why onFieldChange
        // has nothing to react to.
        super(null, root, 0);
        this.avatarView = (ImageView) bindings[1];
        this.nameView = (TextView) bindings[2];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is refused.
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
    public static AdapterItemGlobalSearchSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, so an adapter can
        // add the row to its parent itself.
        return ViewDataBinding.<AdapterItemGlobalSearchSenderBinding>inflateInternal(inflater, R.layout.adapter_item_global_search_sender, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemGlobalSearchSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterItemGlobalSearchSenderBinding>inflateInternal(inflater, R.layout.adapter_item_global_search_sender, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AdapterItemGlobalSearchSenderBinding bind(@NonNull View view) {
        return (AdapterItemGlobalSearchSenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_global_search_sender);
    }
}
