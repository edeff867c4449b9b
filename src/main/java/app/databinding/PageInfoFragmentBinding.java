/*
 * Binds the page_info_fragment layout to typed fields and declares no binding variables. A
 * constructor runs mapBindings over the root, which fills an eight-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 7 are the views whose ids are listed in sViewsWithIds. The private
 * constructor casts each slot to its field. invalidateAll, hasPendingBindings and executeBindings
 * only track whether a rebind is pending, since no expression writes to any view. The static
 * inflate and bind methods create instances through the data binding library's default component.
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
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.R;

/**
 * Page info tab: title, description, categories and the follow button.
 */
public class PageInfoFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must match the indices
        // cast in the private constructor and stay below the count 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageTitle, 1);
        sViewsWithIds.put(R.id.pageDescription, 2);
        sViewsWithIds.put(R.id.categoriesLabel, 3);
        sViewsWithIds.put(R.id.categoriesContainer, 4);
        sViewsWithIds.put(R.id.followButton, 5);
        sViewsWithIds.put(R.id.buttonEvtaRia, 6);
        sViewsWithIds.put(R.id.buttonEvtaRiaTextView, 7);
    }

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView pageDescription;

    @NonNull
    public final TextView categoriesLabel;

    @NonNull
    public final LinearLayout categoriesContainer;

    @NonNull
    public final MaterialButton followButton;

    @NonNull
    public final android.widget.FrameLayout buttonEvtaRia;

    @NonNull
    public final TextView buttonEvtaRiaTextView;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PageInfoFragmentBinding(@NonNull View root) {
        // 8 is root slot 0 plus the seven ids mapped to slots 1 to 7.
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private PageInfoFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.pageTitle = (TextView) bindings[1];
        this.pageDescription = (TextView) bindings[2];
        this.categoriesLabel = (TextView) bindings[3];
        this.categoriesContainer = (LinearLayout) bindings[4];
        this.followButton = (MaterialButton) bindings[5];
        this.buttonEvtaRia = (android.widget.FrameLayout) bindings[6];
        this.buttonEvtaRiaTextView = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // ties the root view to this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags do not interleave.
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
        // The layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flags is the whole rebind and keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates page_info_fragment and builds this binding from the inflated tree.
        return ViewDataBinding.<PageInfoFragmentBinding>inflateInternal(inflater, R.layout.page_info_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PageInfoFragmentBinding>inflateInternal(inflater, R.layout.page_info_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static PageInfoFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated page_info_fragment tree. The library chooses the binding from
        // the layout id given here.
        return (PageInfoFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.page_info_fragment);
    }
}
