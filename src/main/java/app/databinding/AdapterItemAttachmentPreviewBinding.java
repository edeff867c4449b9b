/*
 * Typed holder for the adapter_item_attachment_preview layout, whose only view is an
 * AttachmentDocs. It stores that view under two names, and bind and inflate obtain an instance for
 * an existing or a new tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemAttachmentPreviewBinding extends ViewDataBinding {

    public final AttachmentDocs attachmentDocs;

    /**
     * The same view as attachmentDocs, under its id in the layout.
     */
    public final AttachmentDocs timelineDetailAttachmentPreview;

    /**
     * Both fields receive the same reference, so either name reaches one view. No observable slots
     * are reserved.
     */
    public AdapterItemAttachmentPreviewBinding(Object bindingComponent, View root, AttachmentDocs attachmentDocs) {
        super(bindingComponent, root, 0);
        this.attachmentDocs = attachmentDocs;
        this.timelineDetailAttachmentPreview = attachmentDocs;
    }

    /**
     * Wraps a tree already inflated from adapter_item_attachment_preview.
     */
    public static AdapterItemAttachmentPreviewBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemAttachmentPreviewBinding) ViewDataBinding.bind(null, root, R.layout.adapter_item_attachment_preview);
    }

    /**
     * Inflates adapter_item_attachment_preview into parent when attachToParent is true and returns
     * its binding.
     */
    public static AdapterItemAttachmentPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemAttachmentPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_attachment_preview, parent, attachToParent, null);
    }
}
