/*
 * Applies comment settings to a FragmentCommentsBinding, one job per kind fixed at construction.
 * Kind 0 shows or hides the like controls, kind 1 the comment list and comment input, and kind 2
 * the frozen-comments notice. Any other kind sets the notice's text.
 */
package app.feeds;

import android.view.View;

import com.quaranix.messenger.android.views.SocialComponents2;

import app.chat.ui.ViewAnimations;
import app.databinding.FragmentCommentsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentsObserverLambda extends Lambda implements Function1 {
    public final int $kind;
    public final FragmentCommentsBinding $this_applyAfterInit;

    public CommentsObserverLambda(FragmentCommentsBinding binding, int i) {
        super(1);
        this.$kind = i;
        this.$this_applyAfterInit = binding;
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. A null value fails the null check with an
     * exception instead of being treated as false.
     */
    public final void update(Boolean value) {
        int kind = this.$kind;
        int visibility = 0;
        FragmentCommentsBinding binding = this.$this_applyAfterInit;
        switch (kind) {
            case 0: {
                View likeContainer = binding.socialComponents.getBinding().likeContainer;
                Intrinsics.checkNotNullExpressionValue(value, "allowLikes");
                // For example, false gives GONE and removes the like container from layout, while
                // setLikesAllowed still receives the value.
                likeContainer.setVisibility(!value.booleanValue() ? 8 : visibility);
                binding.socialComponents.setLikesAllowed(value);
                return;
            }
            case 1: {
                SocialComponents2 socialActionsContainer = binding.socialComponents;
                Intrinsics.checkNotNullExpressionValue(value, "allowComments");
                socialActionsContainer.setCommentsAllowed(value);
                if (!value) {
                    visibility = 8;
                }
                // One visibility value drives both the list and the comment container, so the two
                // are always shown or hidden together.
                binding.commentsList.setVisibility(visibility);
                binding.socialComponents.getBinding().commentContainer.setVisibility(visibility);
                return;
            }
            default: {
                View commentFrozenView = binding.commentFrozenView.u;
                Intrinsics.checkNotNullExpressionValue(commentFrozenView, "commentFrozenView.root");
                Intrinsics.checkNotNullExpressionValue(value, "show");
                // Unlike kinds 0 and 1, this toggles through ViewAnimations.setVisible instead of
                // setting a visibility constant directly.
                ViewAnimations.setVisible(commentFrozenView, value);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 2 take a Boolean, and any other kind expects a String.
        switch (this.$kind) {
            case 0:
                update((Boolean) obj);
                return unit;
            case 1:
                update((Boolean) obj);
                return unit;
            case 2:
                update((Boolean) obj);
                return unit;
            default: {
                String text = (String) obj;
                this.$this_applyAfterInit.commentFrozenView.frozenMessage.setText(text);
                return unit;
            }
        }
    }
}
