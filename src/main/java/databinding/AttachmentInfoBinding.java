/*
 * Gives typed access to the seven views of the attachment row: the name and file-info texts, the
 * download control frame, three buttons and a progress bar. Either inflate overload builds the
 * layout and passes it to bind. Bind looks each view up by id in a fixed order and stops at the
 * first one it cannot find. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of the one tree it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.miko.engage.android.R;

/**
 * File attachment line: name, size and download controls.
 */
public final class AttachmentInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView nameView;

    @NonNull
    public final MaterialTextView fileInfoView;

    @NonNull
    public final FrameLayout downloadControl;

    @NonNull
    public final ImageButton viewAttachmentButton;

    @NonNull
    public final ImageButton downloadAttachmentButton;

    @NonNull
    public final ImageButton downloadFailedButton;

    @NonNull
    public final ProgressBar downloadProgress;

    private AttachmentInfoBinding(@NonNull View rootView, @NonNull MaterialTextView nameView, @NonNull MaterialTextView fileInfoView, @NonNull FrameLayout downloadControl, @NonNull ImageButton viewAttachmentButton, @NonNull ImageButton downloadAttachmentButton, @NonNull ImageButton downloadFailedButton, @NonNull ProgressBar downloadProgress) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.fileInfoView = fileInfoView;
        this.downloadControl = downloadControl;
        this.viewAttachmentButton = viewAttachmentButton;
        this.downloadAttachmentButton = downloadAttachmentButton;
        this.downloadFailedButton = downloadFailedButton;
        this.downloadProgress = downloadProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters but attaches only on request; with
        // attachToParent true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.attachment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is name, file info, download control, the three buttons, then the progress
        // bar. If two views are missing, the message names only the earlier one: nameView when
        // both it and downloadProgress are absent.
        missingId: {
            id = R.id.nameView;
            MaterialTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.fileInfoView;
            MaterialTextView fileInfoView = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoView == null) {
                break missingId;
            }

            id = R.id.downloadControl;
            FrameLayout downloadControl = ViewBindings.findChildViewById(rootView, id);
            if (downloadControl == null) {
                break missingId;
            }

            id = R.id.viewAttachmentButton;
            ImageButton viewAttachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAttachmentButton == null) {
                break missingId;
            }

            id = R.id.downloadAttachmentButton;
            ImageButton downloadAttachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadAttachmentButton == null) {
                break missingId;
            }

            id = R.id.downloadFailedButton;
            ImageButton downloadFailedButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadFailedButton == null) {
                break missingId;
            }

            id = R.id.downloadProgress;
            ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgress == null) {
                break missingId;
            }

            return new AttachmentInfoBinding(rootView, nameView, fileInfoView, downloadControl, viewAttachmentButton, downloadAttachmentButton, downloadFailedButton, downloadProgress);
        }
        // getResourceName turns the saved id back into its package:type/entry name, so the error
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
