/*
 * Holds view-binding references for the leave-community sheet. bind looks up eight required child
 * views in a fixed order and throws, naming the first missing one, if any is absent. Otherwise it
 * keeps four of them plus the root. inflate builds the tree from the layout and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;

public final class CommunityLeaveBottomsheetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cancelButton;

    @NonNull
    public final TextView communityLeaveTitle;

    @NonNull
    public final TextView communityName;

    @NonNull
    public final FrameLayout leaveButton;

    public CommunityLeaveBottomsheetBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final FrameLayout cancelButton,
                                            @NonNull final TextView communityLeaveTitle,
                                            @NonNull final TextView communityName, @NonNull final FrameLayout leaveButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.communityLeaveTitle = communityLeaveTitle;
        this.communityName = communityName;
        this.leaveButton = leaveButton;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static CommunityLeaveBottomsheetBinding bind(@NonNull final View view) {
        int id;
        // Each lookup sets id first; a failed check skips the rest of the nested ifs and leaves
        // the block with id naming the view that was not found.
        missingId:
        {
            id = R.id.cancelButton;
            FrameLayout cancelButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancelButton != null) {
                // The view with id communityLeaveConfirmationTitle is stored in the
                // communityLeaveTitle field.
                id = R.id.communityLeaveConfirmationTitle;
                TextView communityLeaveTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (communityLeaveTitle != null) {
                    id = R.id.communityName;
                    TextView communityName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (communityName != null) {
                        // The two icons, the separator and textView2 must be present, but none of
                        // them is stored in the binding.
                        id = R.id.ic_communities;
                        ImageView icCommunities = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (icCommunities != null) {
                            id = R.id.ic_leave;
                            ImageView icLeave = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (icLeave != null) {
                                id = R.id.leaveButton;
                                FrameLayout leaveButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (leaveButton != null) {
                                    id = R.id.separator;
                                    View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (separator != null) {
                                        id = R.id.textView2;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            // The root must itself be a ConstraintLayout; any
                                            // other type throws ClassCastException.
                                            return new CommunityLeaveBottomsheetBinding((ConstraintLayout) view, cancelButton,
                                                                                        communityLeaveTitle, communityName,
                                                                                        leaveButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a tree that has every view except the separator arrives here with id equal to
        // R.id.separator, so the message names that resource.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityLeaveBottomsheetBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching so that bind checks the sheet's own root; attachToParent true
        // needs a non-null parent for addView.
        final View root = inflater.inflate(R.layout.fragment_community_leave_bottomsheet, parent,
                                           false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
