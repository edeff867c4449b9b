/*
 * One Function1 type whose variant picks a callback for a CommunityListFragment. Variant 0 and any
 * variant above 2 show a text as a toast, 1 reacts to a sync result by re-attaching the message
 * observer, and 2 reacts to a community-change flag by refreshing the joined list. The callbacks
 * share only the fragment they hold.
 */
package app.community2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.community.InvalidationTracker;
import app.community.SyncResult;
import app.ui.handlers.LambdaObserver;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityLambda extends Lambda implements Function1 {
    /**
     * 0 toasts through the fragment, 1 handles a SyncResult, 2 handles a change flag, any other
     * value toasts through the activity.
     */
    public final int variant;
    public final CommunityListFragment fragment;

    public CommunityLambda(CommunityListFragment communityListFragment, int n) {
        super(1);
        this.variant = n;
        this.fragment = communityListFragment;
    }

    /**
     * Variant 0 toasts on the fragment itself. Other variants use the host activity and show
     * nothing when the fragment is detached and getActivity returns null.
     */
    public final void showMessage(String text) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(text, "text");
                app.feeds.Dialogs.toast(this.fragment, text);
                return;
            default: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue(text, "text");
                    app.feeds.Dialogs.toast(activity, text);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        CommunityListFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                showMessage((String) object);
                return unit;
            // The sync result's content is ignored. Each call replaces the view's observer on the
            // view model's message with one backed by a variant 0 lambda.
            case 1: {
                Intrinsics.checkNotNullParameter((SyncResult) object, "it");
                androidx.lifecycle.LiveData message = fragment.getViewModel().message;
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                CommunityLambda onMessage = new CommunityLambda(fragment, 0);
                // Removing first keeps exactly one observer per view lifecycle; without it every
                // sync result would add another, and each message would then toast once per sync.
                message.removeObservers(owner);
                message.observe(owner, new LambdaObserver(20, onMessage));
                return unit;
            }
            case 2: {
                Boolean changed = (Boolean) object;
                Intrinsics.checkNotNullExpressionValue(changed, "it");
                // Only the JOINED list reacts to a change; the ALL and INVITATIONS lists ignore
                // the flag.
                if (changed && fragment.getViewModel().localType == CommunityLocalType.JOINED) {
                    fragment.getViewModel().refresh();
                    InvalidationTracker tracker = fragment.invalidationTracker;
                    if (tracker == null) {
                        // Throws when invalidationTracker has not been assigned yet, so the
                        // fragment must set it before this callback can receive true.
                        Intrinsics.throwUninitializedPropertyAccessException("invalidationTracker");
                        tracker = null;
                    }
                    // Resets the flag to false, which this case ignores, so the next true triggers
                    // one more refresh.
                    tracker.communitiesChanged.postValue(Boolean.FALSE);
                }
                return unit;
            }
            default:
                showMessage((String) object);
                return unit;
        }
    }
}
