package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.miko.engage.android.R;

/**
 * Binding for adapter_item_attachment_preview, which holds a single AttachmentDocs view and no
 * variables.
 */
public abstract class AdapterItemAttachmentPreviewBinding extends i_2 {

    public final AttachmentDocs attachmentDocs;

    /**
     * 0 is passed up, the same as the other bindings here that declare no o0_2 field.
     */
    public AdapterItemAttachmentPreviewBinding(Object bindingComponent, View root, AttachmentDocs attachmentDocs) {
        super(0, root, bindingComponent);
        this.attachmentDocs = attachmentDocs;
    }

    /**
     * The returned object is cast to this type, so a mismatched binding throws ClassCastException.
     */
    public static AdapterItemAttachmentPreviewBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemAttachmentPreviewBinding) i_2.Q(R.layout.adapter_item_attachment_preview, root, null);
    }

    public static AdapterItemAttachmentPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemAttachmentPreviewBinding) i_2.V(inflater, R.layout.adapter_item_attachment_preview, parent, attachToParent, null);
    }
}
