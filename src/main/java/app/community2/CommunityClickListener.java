/*
 * Click handler for the buttons of a CommunityDialogFragment. Its variant picks the behaviour: 0
 * reports a confirmed leave and closes the dialog, and any other value only closes it.
 */
package app.community2;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityClickListener
implements View.OnClickListener {
    /**
     * 0 for the confirm button; every other value acts as cancel.
     */
    public final int variant;
    public final CommunityDialogFragment dialog;

    public CommunityClickListener(CommunityDialogFragment communityDialogFragment, int n) {
        this.variant = n;
        this.dialog = communityDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityDialogFragment dialog = this.dialog;
        switch (this.variant) {
            case 0: {
                // Confirm: notify the listener, then close the dialog
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Community community = dialog.community;
                // With no community set, nothing is reported and the dialog stays open.
                if (community != null) {
                    CommunityActionListener listener = dialog.listener;
                    // Without a listener the dialog is still dismissed, so the confirmation is
                    // simply dropped.
                    if (listener != null) {
                        listener.onLeaveConfirmed(community);
                    }
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
