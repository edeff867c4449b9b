/*
 * Exposes the single custom preview view of an image attachment to the subclass that supplies it.
 * No layout variables exist, so setVariable refuses every id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

/**
 * Image attachment of a comment, shown with its preview.
 */
public abstract class AttachmentPreviewItemBinding extends ViewDataBinding {
    @NonNull
    public final AttachmentWithPreview attachmentWithPreview;


    protected AttachmentPreviewItemBinding(Object _bindingComponent, View _root, AttachmentWithPreview attachmentWithPreview) {
        // Zero local fields, because nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.attachmentWithPreview = attachmentWithPreview;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
