/*
 * Gives a channel files row typed access to its ConstraintLayout container and the AttachmentDocs
 * view of the view_item_channel_files_document layout. inflate and bind get the binding through
 * ViewDataBinding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.miko.engage.android.R;

public abstract class ViewItemChannelFilesDocumentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AttachmentDocs documents;

    /** The root layout under the name the implementation reads; the same view as container. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * container is stored under two fields, so code holding rootLayout and code holding container
     * work on the same view. The 0 passed to the superclass means no fields are observed.
     */
    public ViewItemChannelFilesDocumentBinding(View _root, ConstraintLayout container, AttachmentDocs documents,
                                               Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.documents = documents;
        this.rootLayout = container;
    }

    @NonNull
    public static ViewItemChannelFilesDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return (ViewItemChannelFilesDocumentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_channel_files_document, root, attachToRoot, null);
    }

    @NonNull
    public static ViewItemChannelFilesDocumentBinding bind(@NonNull View view) {
        return (ViewItemChannelFilesDocumentBinding) ViewDataBinding.bind(null, view, R.layout.view_item_channel_files_document);
    }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id signals that nothing was set, so callers that check the
        // result can tell the call had no effect.
        return false;
    }
}
