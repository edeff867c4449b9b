/*
 * Holds view-binding references for the attachment info row of a message: download and view
 * buttons, a download-failed button, a progress bar, and text views for the name and file info.
 * bind looks up the seven child views in a fixed order and builds the binding only when all of
 * them are present; otherwise it throws, naming the first id it could not find. inflate builds the
 * row from its layout without attaching it and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class MessagingAttachmentInfoBinding implements androidx.viewbinding.ViewBinding {

    /**
     * getRoot returns this view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton downloadAttachmentButton;

    @NonNull
    public final FlexboxLayout downloadControl;

    @NonNull
    public final ImageButton downloadFailedButton;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final MaterialTextView fileInfoView;

    @NonNull
    public final MaterialTextView nameView;

    @NonNull
    public final ImageButton viewAttachmentButton;

    public MessagingAttachmentInfoBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final ImageButton downloadAttachmentButton,
                                          @NonNull final FlexboxLayout downloadControl,
                                          @NonNull final ImageButton downloadFailedButton,
                                          @NonNull final ProgressBar downloadProgress,
                                          @NonNull final MaterialTextView fileInfoView,
                                          @NonNull final MaterialTextView nameView,
                                          @NonNull final ImageButton viewAttachmentButton) {
        this.rootView = rootView;
        this.downloadAttachmentButton = downloadAttachmentButton;
        this.downloadControl = downloadControl;
        this.downloadFailedButton = downloadFailedButton;
        this.downloadProgress = downloadProgress;
        this.fileInfoView = fileInfoView;
        this.nameView = nameView;
        this.viewAttachmentButton = viewAttachmentButton;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static MessagingAttachmentInfoBinding bind(@NonNull final View view) {
        int id;
        // Each lookup sets id first, so a failed check drops out of the nested ifs with id naming
        // the missing view.
        missingId:
        {
            // The lookup order decides which id is reported when several views are missing: the
            // first missing one in this order.
            id = R.id.downloadAttachmentButton;
            ImageButton downloadAttachmentButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (downloadAttachmentButton != null) {
                id = R.id.downloadControl;
                FlexboxLayout downloadControl = (FlexboxLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (downloadControl != null) {
                    id = R.id.downloadFailedButton;
                    ImageButton downloadFailedButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (downloadFailedButton != null) {
                        id = R.id.downloadProgress;
                        ProgressBar downloadProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (downloadProgress != null) {
                            id = R.id.fileInfoView;
                            // Cast to MaterialTextView, so a plain TextView under this id throws
                            // ClassCastException.
                            MaterialTextView fileInfoView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (fileInfoView != null) {
                                id = R.id.nameView;
                                MaterialTextView nameView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (nameView != null) {
                                    id = R.id.viewAttachmentButton;
                                    ImageButton viewAttachmentButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (viewAttachmentButton != null) {
                                        // All seven looked-up views are kept, and the root must
                                        // itself be a ConstraintLayout.
                                        return new MessagingAttachmentInfoBinding((ConstraintLayout) view, downloadAttachmentButton,
                                                                                  downloadControl, downloadFailedButton,
                                                                                  downloadProgress, fileInfoView, nameView,
                                                                                  viewAttachmentButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if downloadProgress and nameView are both missing, the downloadProgress check
        // fails first, so id is R.id.downloadProgress and only that resource name appears in the
        // message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessagingAttachmentInfoBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false here so that bind receives the row's own root; with attachToParent true,
        // parent must not be null.
        final View root = inflater.inflate(R.layout.messaging_attachment_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
