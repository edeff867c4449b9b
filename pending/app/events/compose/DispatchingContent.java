/*
 * Holds the arguments for one of two composable calls and replays that call when Compose invokes
 * the lambda with a Composer and a change mask. The constructor chosen fixes variant and decides
 * which arguments land in which shared fields. invoke unboxes the mask and hands off to content,
 * which casts each field back to the type its constructor stored and calls the target with the
 * captured flags. All fields are final, so every invocation repeats the same call with the same
 * arguments.
 */
package app.events.compose;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import stories.CreateStoryScreens;

/**
 * One lambda class serves two screens, chosen by variant: 0 for the event content and 1 for the
 * create-story screen. The meaning of each field depends on the variant.
 */
public final class DispatchingContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 1 by the create-story constructor and to 0 by the event constructor; content sends
     * every non-zero value down the create-story path.
     */
    public final int variant;
    public final Object host;
    public final Object model;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.Function firstCallback;
    public final kotlin.Function secondCallback;
    public final Object extra;
    /**
     * Captured at construction and forwarded by content with bit 0 set.
     */
    public final int changedFlags;

    public DispatchingContent(androidx.compose.ui.Modifier modifier, CreateStoryViewModel createStoryViewModel, kotlin.jvm.functions.Function0 a2,
            kotlin.jvm.functions.Function0 a_2, kotlin.jvm.functions.Function0 a_3, kotlin.jvm.functions.Function0 a_4, kotlin.jvm.functions.Function0 a_5,
            int i2) {
        // Arity 2 matches the Composer and change mask pair that invoke unpacks.
        super(2);
        this.variant = 1;
        this.host = modifier;
        this.model = createStoryViewModel;
        this.onPrimary = a2;
        this.onSecondary = a_2;
        this.firstCallback = a_3;
        this.secondCallback = a_4;
        this.extra = a_5;
        this.changedFlags = i2;
    }

    /**
     * For variant 0, firstCallback and secondCallback hold Function1 values and extra holds the
     * EventUiState.
     */
    public DispatchingContent(EventListViewModel eventListViewModel, eventdata.EventItem eventItem,
            kotlin.jvm.functions.Function0 a2, kotlin.jvm.functions.Function1 k_2, eventui.EventUiState eventUiState,
            kotlin.jvm.functions.Function0 a_2, kotlin.jvm.functions.Function1 k_22, int i2) {
        super(2);
        this.variant = 0;
        this.host = eventListViewModel;
        this.model = eventItem;
        this.onPrimary = a2;
        // Stored out of parameter order: the fourth argument goes to firstCallback, the fifth to
        // extra and the sixth to onSecondary, which is the same mapping that case 0 of content
        // reads back.
        this.firstCallback = k_2;
        this.extra = eventUiState;
        this.onSecondary = a_2;
        this.secondCallback = k_22;
        this.changedFlags = i2;
    }

    public final void content(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        kotlin.Function secondCallback = this.secondCallback;
        Object extra = this.extra;
        kotlin.Function firstCallback = this.firstCallback;
        Object model = this.model;
        Object host = this.host;
        switch (variant) {
            case 0:
                // The casts rely on the second constructor having filled the fields. The flags
                // sent are changedFlags | 1 passed through updateChangedFlags, so captured flags
                // of 4 leave here as the update of 5.
                com.bumptech.glide.e_2.b((EventListViewModel) host, (eventdata.EventItem) model, onPrimary,
                        (kotlin.jvm.functions.Function1) firstCallback, (eventui.EventUiState) extra, onSecondary,
                        (kotlin.jvm.functions.Function1) secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            // Every variant other than 0 is treated as the create-story screen. The casts match
            // only the fields the first constructor stores.
            default:
                CreateStoryScreens.CreateStoryScreen((androidx.compose.ui.Modifier) host, (CreateStoryViewModel) model, onPrimary,
                        onSecondary, (kotlin.jvm.functions.Function0) firstCallback, (kotlin.jvm.functions.Function0) secondCallback,
                        (kotlin.jvm.functions.Function0) extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        // Both branches are the same: object must be a Composer and object2 a Number, or the casts
        // throw ClassCastException. The result is always Unit.
        switch (variant) {
            case 0:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
