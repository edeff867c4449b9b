package app.events.compose;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import core.Unit;

import flags.ChangedFlags;

import stories.CreateStoryScreens;

/**
 * One lambda class serves two screens, chosen by variant: 0 for the event content and 1 for the
 * create-story screen. The meaning of each field depends on the variant.
 */
public final class DispatchingContent extends compat.Lambda implements functions.Function2 {
    public final int variant;
    public final Object host;
    public final Object model;
    public final functions.Function0 onPrimary;
    public final functions.Function0 onSecondary;
    public final core.Function firstCallback;
    public final core.Function secondCallback;
    public final Object extra;
    public final int changedFlags;

    public DispatchingContent(ui.Modifier modifier, CreateStoryViewModel createStoryViewModel, functions.Function0 a2,
            functions.Function0 a_2, functions.Function0 a_3, functions.Function0 a_4, functions.Function0 a_5,
            int i2) {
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
            functions.Function0 a2, functions.Function1 k_2, eventui.EventUiState eventUiState,
            functions.Function0 a_2, functions.Function1 k_22, int i2) {
        super(2);
        this.variant = 0;
        this.host = eventListViewModel;
        this.model = eventItem;
        this.onPrimary = a2;
        this.firstCallback = k_2;
        this.extra = eventUiState;
        this.onSecondary = a_2;
        this.secondCallback = k_22;
        this.changedFlags = i2;
    }

    public final void content(runtime.Composer composer, int changed) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        core.Function secondCallback = this.secondCallback;
        Object extra = this.extra;
        core.Function firstCallback = this.firstCallback;
        Object model = this.model;
        Object host = this.host;
        switch (variant) {
            case 0:
                com.bumptech.glide.e_2.b((EventListViewModel) host, (eventdata.EventItem) model, onPrimary,
                        (functions.Function1) firstCallback, (eventui.EventUiState) extra, onSecondary,
                        (functions.Function1) secondCallback, composer, ChangedFlags.update(changedFlags | 1));
                return;
            // Every variant other than 0 is treated as the create-story screen. The casts match
            // only the fields the first constructor stores.
            default:
                CreateStoryScreens.CreateStoryScreen((ui.Modifier) host, (CreateStoryViewModel) model, onPrimary,
                        onSecondary, (functions.Function0) firstCallback, (functions.Function0) secondCallback,
                        (functions.Function0) extra, composer, ChangedFlags.update(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
