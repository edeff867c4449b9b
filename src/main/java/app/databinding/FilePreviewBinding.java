/*
 * Binds a file preview made of a ConstraintLayout root and an AttachmentDocs view into the base
 * document-item binding, with no includes or variables. Its dirty flag only tracks the first
 * pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.miko.engage.android.R;

public final class FilePreviewBinding extends ViewItemChannelFilesDocumentBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // This is the only id-only view; slot 0 is the root, so mapBindings is asked for 2 slots.
        viewIds.put(R.id.filePreviewDocument, 1);
    }

    public FilePreviewBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }
    private FilePreviewBinding(@NonNull View root, @NonNull Object[] bindings) {
        // The third base-constructor argument is always passed as null.
        super(root
            , (ConstraintLayout) bindings[0], (AttachmentDocs) bindings[1]
                , null
        );
        // rootLayout is slot 0; clearing its tag removes the marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never handled.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
