/*
 * Writes a string into the view model's form state. Kind 0 replaces the field checked as "title",
 * and any other kind replaces the field checked as "content". Each write copies the current
 * CreateStoryFormState with only that string supplied and swaps the copy in with a compare-and-set
 * retry loop.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateStoryTextSetter extends Lambda implements Function1 {
    public final int kind;
    public final CreateStoryViewModel model;

    public CreateStoryTextSetter(CreateStoryViewModel createStoryViewModel, int i) {
        super(1);
        this.kind = i;
        this.model = createStoryViewModel;
    }

    public final void applyText(String str) {
        int i = this.kind;
        CreateStoryViewModel createStoryViewModel = this.model;
        switch (i) {
            case 0: {
                // A null string throws here, before the form state is read.
                Intrinsics.checkNotNullParameter(str, "it");
                createStoryViewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "title");
                MutableStateFlow formState;
                Object value;
                do {
                    // The loop re-reads the state and tries again whenever compareAndSet fails
                    // because another writer changed it between the read and the set, so a
                    // concurrent change is not overwritten by a stale copy.
                    formState = createStoryViewModel.mutableFormState;
                    value = formState.getValue();
                } while (!formState.compareAndSet(value,
                        CreateStoryFormState.copy((CreateStoryFormState) value, null, null, null, str, null, false, null, null, 247)));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                createStoryViewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "content");
                MutableStateFlow formState;
                Object value;
                do {
                    formState = createStoryViewModel.mutableFormState;
                    value = formState.getValue();
                } while (!formState.compareAndSet(value,
                        CreateStoryFormState.copy((CreateStoryFormState) value, null, null, null, null, str, false, null, null, 239)));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyText((String) obj);
                return unit;
            default:
                applyText((String) obj);
                return unit;
        }
    }
}
