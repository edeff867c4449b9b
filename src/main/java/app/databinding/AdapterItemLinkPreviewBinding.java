/*
 * Binds the link preview card of a post, whose root is a ConstraintLayout, and adds getters for
 * the card and its child views. Only the root is captured at construction. The URL text, title
 * text, image and remove button are looked up by id from the root each time their getter is
 * called. The class has no variables, so its binding state is one dirty flag set at construction
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Link preview row of a post.
 */
public class AdapterItemLinkPreviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No child ids are mapped, so the child views are not fields; the getters below find them
        // on demand.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemLinkPreviewBinding(@NonNull View root) {
        // One slot, for the ConstraintLayout root.
        this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterItemLinkPreviewBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterItemLinkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterItemLinkPreviewBinding>inflateInternal(inflater, R.layout.adapter_item_link_preview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterItemLinkPreviewBinding>inflateInternal(inflater, R.layout.adapter_item_link_preview, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AdapterItemLinkPreviewBinding bind(@NonNull View view) {
        return (AdapterItemLinkPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_link_preview);
    }

    /** The whole card of the preview. */
    @NonNull
    public ConstraintLayout getLinkPreviewContainer() {
        // The root captured in slot 0, the same view getRoot returns, typed as ConstraintLayout.
        return mboundView0;
    }

    /** The address the preview links to, shortened to its site. */
    @NonNull
    public android.widget.TextView getLinkPreviewUrl() {
        // Each call searches the view tree from the root, so a caller that uses the view often can
        // keep the result.
        return getRoot().findViewById(R.id.linkPreviewUrl);
    }

    @NonNull
    public android.widget.TextView getLinkPreviewTitle() {
        // Found by id from the root on every call, like the other child getters.
        return getRoot().findViewById(R.id.linkPreviewTitle);
    }

    @NonNull
    public android.widget.ImageView getLinkPreviewImage() {
        // Looked up by R.id.linkPreviewImage each time; nothing is cached in this binding.
        return getRoot().findViewById(R.id.linkPreviewImage);
    }

    /** Removes the preview from a post being written. */
    @NonNull
    public android.widget.ImageButton getLinkPreviewRemove() {
        // A fresh findViewById runs on each call; a listener set on the result stays on the view
        // itself.
        return getRoot().findViewById(R.id.linkPreviewRemove);
    }
}
