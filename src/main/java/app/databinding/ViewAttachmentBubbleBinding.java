/*
 * View binding for view_attachment_bubble. bind looks up five child views by id in a fixed order:
 * the image, the GIF play button, the preview progress bar, the preview-failed hint and the
 * AttachmentInfoView. It builds the binding only when all five are found. The first id that is not
 * found ends the search and is reported by its full resource name in a NullPointerException.
 * inflate always inflates unattached and adds the root to the parent itself, so both entry paths
 * go through the same bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.messenger.android.views.AttachmentInfoView;
import com.quaranix.miko.engage.android.R;

/**
 * Attachment inside a chat bubble: the picture or the file line.
 */
public final class ViewAttachmentBubbleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView attachmentImage;

    @NonNull
    public final ImageView gifPlayButton;

    @NonNull
    public final ProgressBar previewProgress;

    @NonNull
    public final MaterialTextView previewFailedHint;

    @NonNull
    public final AttachmentInfoView attachmentInfo;

    private ViewAttachmentBubbleBinding(@NonNull View rootView, @NonNull ImageView attachmentImage, @NonNull ImageView gifPlayButton, @NonNull ProgressBar previewProgress, @NonNull MaterialTextView previewFailedHint, @NonNull AttachmentInfoView attachmentInfo) {
        this.rootView = rootView;
        this.attachmentImage = attachmentImage;
        this.gifPlayButton = gifPlayButton;
        this.previewProgress = previewProgress;
        this.previewFailedHint = previewFailedHint;
        this.attachmentInfo = attachmentInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAttachmentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAttachmentBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent directly afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_attachment_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAttachmentBubbleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the id that failed, and the
        // views after it are never searched.
        missingId: {
            id = R.id.attachmentImage;
            // The found view takes the type of the variable it is assigned to. A view of another
            // type under this id would fail that cast rather than reach the null check.
            ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
            if (attachmentImage == null) {
                break missingId;
            }

            id = R.id.gifPlayButton;
            ImageView gifPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (gifPlayButton == null) {
                break missingId;
            }

            id = R.id.previewProgress;
            ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
            if (previewProgress == null) {
                break missingId;
            }

            id = R.id.previewFailedHint;
            MaterialTextView previewFailedHint = ViewBindings.findChildViewById(rootView, id);
            if (previewFailedHint == null) {
                break missingId;
            }

            id = R.id.attachmentInfo;
            AttachmentInfoView attachmentInfo = ViewBindings.findChildViewById(rootView, id);
            if (attachmentInfo == null) {
                break missingId;
            }

            return new ViewAttachmentBubbleBinding(rootView, attachmentImage, gifPlayButton, previewProgress, previewFailedHint, attachmentInfo);
        }
        // Example: if attachmentImage and gifPlayButton are found but previewProgress is not, id
        // is R.id.previewProgress, and the message ends with its name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
