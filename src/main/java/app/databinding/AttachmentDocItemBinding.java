/*
 * Holds the views of the document attachment layout and offers two ways to get an instance.
 * inflate builds the layout view_attachment_preview_doc through ViewDataBinding.inflateInternal
 * with the default binding component. bind wraps a view already inflated from that layout. The
 * layout has no variables, so setVariable refuses every id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Document attachment: icon, name, description and the download, view and failure controls.
 */
public abstract class AttachmentDocItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView attachmentDescription;

    @NonNull
    public final ConstraintLayout attachmentDocContainer;

    @NonNull
    public final ImageView attachmentDownloadFailed;

    @NonNull
    public final TextView attachmentName;

    @NonNull
    public final ImageView attachmentAction;

    @NonNull
    public final AppCompatImageView attachmentIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView viewAttachmentButton;


    protected AttachmentDocItemBinding(Object _bindingComponent, View _root, TextView attachmentDescription, ConstraintLayout attachmentDocContainer, ImageView attachmentDownloadFailed, TextView attachmentName, ImageView attachmentAction, AppCompatImageView attachmentIcon, ProgressBar progressBar, ImageView viewAttachmentButton) {
        // Zero local fields, since no view here is bound to an observable value.
        super(_bindingComponent, _root, 0);
        this.attachmentDescription = attachmentDescription;
        this.attachmentDocContainer = attachmentDocContainer;
        this.attachmentDownloadFailed = attachmentDownloadFailed;
        this.attachmentName = attachmentName;
        this.attachmentAction = attachmentAction;
        this.attachmentIcon = attachmentIcon;
        this.progressBar = progressBar;
        this.viewAttachmentButton = viewAttachmentButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static AttachmentDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, if given,
        // only supplies layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.<AttachmentDocItemBinding>inflateInternal(inflater, R.layout.view_attachment_preview_doc, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttachmentDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the view is created detached and without layout
        // parameters from a parent.
        return ViewDataBinding.<AttachmentDocItemBinding>inflateInternal(inflater, R.layout.view_attachment_preview_doc, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AttachmentDocItemBinding bind(@NonNull View view) {
        // The view must come from view_attachment_preview_doc. bind uses the same default binding
        // component as inflate and casts the result to this type.
        return (AttachmentDocItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_attachment_preview_doc);
    }
}
