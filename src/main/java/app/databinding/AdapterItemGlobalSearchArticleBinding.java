/*
 * Binds a global search article row. The title and subtitle text views are found by id and exposed
 * as public fields, and the root LinearLayout is kept privately. Callers get an instance from
 * inflate, which loads the article row layout, or from bind, which wraps a view already inflated
 * from it. The layout has no variables or observed fields, so a rebind only clears the dirty flag.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Global search: an article.
 */
public class AdapterItemGlobalSearchArticleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the title and subtitle take slots 1 and 2, matching the casts in
        // the constructor.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
    }

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemGlobalSearchArticleBinding(@NonNull View root) {
        // Three slots: the root, the title and the subtitle.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemGlobalSearchArticleBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so the binding reports pending work until its first rebind.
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; neither text view is written here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterItemGlobalSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the article row into root with the default binding component, attaching it only
        // when attachToRoot is true.
        return ViewDataBinding.<AdapterItemGlobalSearchArticleBinding>inflateInternal(inflater, R.layout.adapter_item_global_search_article, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemGlobalSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned row is not yet in any
        // view group.
        return ViewDataBinding.<AdapterItemGlobalSearchArticleBinding>inflateInternal(inflater, R.layout.adapter_item_global_search_article, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AdapterItemGlobalSearchArticleBinding bind(@NonNull View view) {
        // Binds an existing view through the default component; the cast assumes the view was
        // inflated from the article row layout.
        return (AdapterItemGlobalSearchArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_global_search_article);
    }
}
