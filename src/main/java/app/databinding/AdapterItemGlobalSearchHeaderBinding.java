/*
 * Holds the views of a search result group header, a title text and a count text under a
 * LinearLayout root, plus two String variables. Each setter stores its value, sets one dirty bit,
 * notifies observers of that property and asks for a rebind. executeBindings later clears all
 * bits, and hasPendingBindings reports whether any bit is still set. Instances come from the
 * static inflate methods, from bind on an existing view, or from the public constructor on an
 * already inflated root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

/**
 * Global search: the header of a result group with its count.
 */
public class AdapterItemGlobalSearchHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root, so titleText lands in slot 1 and countText in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.countText, 2);
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;


    @Bindable
    protected String mTitle;

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Bindable
    protected String mCount;

    @Nullable
    public String getCount() {
        return mCount;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Dirty bits are 0x1 for title, 0x2 for count and 0x4 for invalidateAll. Starting at -1 sets
     * every bit, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemGlobalSearchHeaderBinding(@NonNull View root) {
        // The 3 is the size of the binding array: the root plus the two id mapped text views.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemGlobalSearchHeaderBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleText = (TextView) bindings[1];
        this.countText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits such as 0x3 from both setters become just
            // 0x4.
            mDirtyFlags = 0x4L;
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
        // A value that is not a String makes the cast throw, and an unknown id returns false so
        // the caller learns this binding has no such variable.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.count == variableId) {
            setCount((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Example: starting from 0 after a rebind, setTitle gives 0x1 and a following setCount
            // gives 0x3, so hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    public void setCount(@Nullable String count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        requestRebind();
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
    public static AdapterItemGlobalSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterItemGlobalSearchHeaderBinding>inflateInternal(inflater, R.layout.adapter_item_global_search_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemGlobalSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterItemGlobalSearchHeaderBinding>inflateInternal(inflater, R.layout.adapter_item_global_search_header, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AdapterItemGlobalSearchHeaderBinding bind(@NonNull View view) {
        return (AdapterItemGlobalSearchHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_global_search_header);
    }
}
