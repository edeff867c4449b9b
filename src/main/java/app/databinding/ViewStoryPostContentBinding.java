/*
 * Holds typed references to the ten child views of a story post's detail content under a root
 * ConstraintLayout, among them a ComposeView, a RecyclerView of attachments and a
 * ContentLoadingProgressBar. There is no inflate here: callers must bind a view they already
 * inflated. bind looks up the ids in the order the fields are declared, stops at the first one
 * that is absent and throws with its resource name. When all are found, it passes them with the
 * cast root to the private constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.miko.engage.android.R;

/**
 * The content of a story post on its detail screen: header, body, attachments and the download of its media.
 */
public final class ViewStoryPostContentBinding implements ViewBinding {
    /**
     * Root given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's StoryHeaderView, so the view under R.id.storyHeader must be of that
     * class.
     */
    @NonNull
    public final StoryHeaderView storyHeader;

    /**
     * A nested ConstraintLayout inside the root, looked up under R.id.postBody.
     */
    @NonNull
    public final ConstraintLayout postBody;

    /**
     * Looked up like any other view; nothing here sets its content.
     */
    @NonNull
    public final ComposeView composeContent;

    @NonNull
    public final TextView attachmentsLabel;

    /**
     * Only the RecyclerView is bound; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView attachmentsList;

    @NonNull
    public final ImageView externalFileIcon;

    @NonNull
    public final TextView externalFileLabel;

    @NonNull
    public final TextView downloadLabel;

    /**
     * downloadLabel and downloadButton are separate views, each required by bind.
     */
    @NonNull
    public final ImageButton downloadButton;

    /**
     * The progress bar is found like the rest; this binding never shows or hides it.
     */
    @NonNull
    public final ContentLoadingProgressBar progressIndicator;

    /**
     * Private, so instances come only from bind, with every argument already checked for null.
     */
    private ViewStoryPostContentBinding(@NonNull ConstraintLayout rootView, @NonNull StoryHeaderView storyHeader,
            @NonNull ConstraintLayout postBody, @NonNull ComposeView composeContent, @NonNull TextView attachmentsLabel,
            @NonNull RecyclerView attachmentsList, @NonNull ImageView externalFileIcon, @NonNull TextView externalFileLabel,
            @NonNull TextView downloadLabel, @NonNull ImageButton downloadButton,
            @NonNull ContentLoadingProgressBar progressIndicator) {
        this.rootView = rootView;
        this.storyHeader = storyHeader;
        this.postBody = postBody;
        this.composeContent = composeContent;
        this.attachmentsLabel = attachmentsLabel;
        this.attachmentsList = attachmentsList;
        this.externalFileIcon = externalFileIcon;
        this.externalFileLabel = externalFileLabel;
        this.downloadLabel = downloadLabel;
        this.downloadButton = downloadButton;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStoryPostContentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view.
        int id;
        // Breaking out of this labeled block skips the constructor and reaches the throw; the
        // return inside is reached only if all ten lookups succeed.
        missingId: {
            id = R.id.storyHeader;
            StoryHeaderView storyHeader = ViewBindings.findChildViewById(rootView, id);
            if (storyHeader == null) {
                break missingId;
            }
            id = R.id.postBody;
            ConstraintLayout postBody = ViewBindings.findChildViewById(rootView, id);
            if (postBody == null) {
                break missingId;
            }
            id = R.id.composeContent;
            // A ComposeView is looked up by id like any classic view, so it must carry
            // R.id.composeContent in the layout.
            ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
            if (composeContent == null) {
                break missingId;
            }
            id = R.id.attachmentsLabel;
            TextView attachmentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsLabel == null) {
                break missingId;
            }
            id = R.id.attachmentsList;
            RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsList == null) {
                break missingId;
            }
            id = R.id.externalFileIcon;
            ImageView externalFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (externalFileIcon == null) {
                break missingId;
            }
            id = R.id.externalFileLabel;
            TextView externalFileLabel = ViewBindings.findChildViewById(rootView, id);
            if (externalFileLabel == null) {
                break missingId;
            }
            id = R.id.downloadLabel;
            TextView downloadLabel = ViewBindings.findChildViewById(rootView, id);
            if (downloadLabel == null) {
                break missingId;
            }
            id = R.id.downloadButton;
            ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.progressIndicator;
            // The last required view; if it is missing, the first nine were found but no binding
            // is built.
            ContentLoadingProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ViewStoryPostContentBinding((ConstraintLayout) rootView, storyHeader, postBody, composeContent,
                    attachmentsLabel, attachmentsList, externalFileIcon, externalFileLabel, downloadLabel,
                    downloadButton, progressIndicator);
        }
        // Resolves the id to its resource name, so a missing downloadButton gives a message ending
        // in id/downloadButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
