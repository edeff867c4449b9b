/*
 * Backs several one-argument callbacks of the story creation screen, and the mode decides how the
 * untyped owner and state are cast and used. Mode 0 registers a lifecycle observer on the owner,
 * mode 1 handles a swipe dismissal of a selected recipient, and mode 3 restarts the recipient
 * search for a new term. Mode 2 and any other value look up a list element by index. An owner or
 * state of the wrong type for the mode fails with a ClassCastException at the cast.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CreateStoryLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object owner;
    public final Object state;

    public CreateStoryLambda(Object owner, int mode, Object state) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }

    /**
     * In mode 2 the owner receives both the index and the element; otherwise it receives only the
     * element. With a three-item list, index 3 throws from get.
     */
    public final Object elementAt(int index) {
        int mode = this.mode;
        Object owner = this.owner;
        Object state = this.state;
        switch (mode) {
            case 2:
                return ((Function2) owner).invoke(index, ((List<?>) state).get(index));
            default:
                return ((Function1) owner).invoke(((List<?>) state).get(index));
        }
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        Object owner = this.owner;
        Object state = this.state;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) p0, "$this$DisposableEffect");
                // The observer gets the mutable state and is added to the owner's lifecycle; the
                // returned disposable is built from the same owner and observer, and Compose runs
                // it when the effect leaves composition.
                MediaContainerKt$MediaContainer$1$observer$1 observer = new MediaContainerKt$MediaContainer$1$observer$1((MutableState) state);
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) owner;
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new unnamed.DisposeCallback(lifecycleOwner, 12, observer);
            case 1:
                androidx.compose.material.DismissValue dismissValue = (androidx.compose.material.DismissValue) p0;
                Intrinsics.checkNotNullParameter(dismissValue, "it");
                // Only a dismissal toward the start edge removes the recipient, but TRUE is
                // returned for every value, so every requested state change is accepted.
                if (dismissValue == androidx.compose.material.DismissValue.DismissedToStart) {
                    CreateStoryViewModel createStoryViewModel = (CreateStoryViewModel) owner;
                    CreateStoryItem createStoryItem = (CreateStoryItem) state;
                    createStoryViewModel.getClass();
                    Intrinsics.checkNotNullParameter(createStoryItem, "item");
                    createStoryViewModel.mutableSelectedRecipients.remove(createStoryItem);
                }
                return Boolean.TRUE;
            case 2:
                return elementAt(((Number) p0).intValue());
            case 3:
                String str = (String) p0;
                Intrinsics.checkNotNullParameter(str, "it");
                CreateStoryViewModel viewModel = (CreateStoryViewModel) owner;
                StoryRecipientType type = ((RecipientType) ((State) state).getValue()).selectedType;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "term");
                Intrinsics.checkNotNullParameter(type, "type");
                // The term is stored and the list cleared before loadRecipients is called with 0,
                // the type selected in the state and the new term, so results for the old term are
                // not left in the list.
                viewModel.searchTerm.setValue(str);
                viewModel.recipients.clear();
                viewModel.loadRecipients(0, type, str);
                return Unit.INSTANCE;
            default:
                return elementAt(((Number) p0).intValue());
        }
    }
}
