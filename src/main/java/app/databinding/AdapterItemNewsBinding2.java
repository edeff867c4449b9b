/*
 * Binds a layout whose FrameLayout root holds one included content layout, and keeps that included
 * binding in step with this one. Construction maps the root and the include, registers the include
 * as a child, then schedules a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own dirty bit first and then pass through to the
 * include; the bit has no bound values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.AdapterItemNewsBinding;
import com.quaranix.miko.engage.android.R;

public class AdapterItemNewsBinding2 extends AdapterItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: index 0 is the root, and index 1 receives the binding of the layout included
        // under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"adapter_item_news_content"},
                new int[] {1},
                new int[] {R.layout.adapter_item_news_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemNewsBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterItemNewsBinding2(View root, Object[] bindings) {
        super(null, root, (ContentIncludeBinding) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its pending work runs as part of this
        // binding's rebind.
        setContainedBinding(this.newsItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so a full refresh reaches the content views too.
        newsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsItem.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(newsItem);
    }
}
