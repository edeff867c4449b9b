/*
 * Binds the camera screen's views by id using plain view binding. inflate creates the
 * activity_camera layout and passes its root to bind. bind then looks up the preview, back, photo
 * and video mode, capture, switch and flip views one at a time. When all are found, it returns a
 * binding that holds them. The first view that is missing stops the lookup and raises a
 * NullPointerException naming that id, so a binding never exists with one of its non-null fields
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Camera screen: preview, mode switch, capture and lens buttons.
 */
public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView photoModeText;

    @NonNull
    public final TextView videoModeText;

    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final ImageButton switchCameraButton;

    @NonNull
    public final ImageButton flipCameraButton;

    private ActivityCameraBinding(@NonNull View rootView, @NonNull PreviewView previewView, @NonNull ImageButton backButton, @NonNull TextView photoModeText, @NonNull TextView videoModeText, @NonNull ImageButton captureButton, @NonNull ImageButton switchCameraButton, @NonNull ImageButton flipCameraButton) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.backButton = backButton;
        this.photoModeText = photoModeText;
        this.videoModeText = videoModeText;
        this.captureButton = captureButton;
        this.switchCameraButton = switchCameraButton;
        this.flipCameraButton = flipCameraButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view this binding was built from, either by inflate or by the caller of
        // bind.
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params. Adding
        // the view to the parent happens on the next line, when asked.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the id that was
        // not found, which the message below then reports.
        missingId: {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.photoModeText;
            TextView photoModeText = ViewBindings.findChildViewById(rootView, id);
            if (photoModeText == null) {
                break missingId;
            }

            id = R.id.videoModeText;
            TextView videoModeText = ViewBindings.findChildViewById(rootView, id);
            if (videoModeText == null) {
                break missingId;
            }

            id = R.id.captureButton;
            ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.switchCameraButton;
            ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraButton == null) {
                break missingId;
            }

            id = R.id.flipCameraButton;
            ImageButton flipCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (flipCameraButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups found their views.
            return new ActivityCameraBinding(rootView, previewView, backButton, photoModeText, videoModeText, captureButton, switchCameraButton, flipCameraButton);
        }
        // Turns the numeric id into its resource name, such as package:id/captureButton, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
