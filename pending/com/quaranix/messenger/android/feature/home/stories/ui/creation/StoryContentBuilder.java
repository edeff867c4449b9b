/*
 * Renders one navigation destination: each call hands the constructor's modifier, view model and
 * four callbacks to TextAppUtils.CreateStoryScreen, together with a new mode-0 NavigationAction
 * over the navigator. The screen's flag argument comes only from the stored flags, re-packed into
 * another bit layout.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.TextAppUtils;

/**
 * Content for one navigation destination. The back-stack entry is only null-checked, and the
 * screen gets the captured callbacks.
 */
public final class StoryContentBuilder extends Lambda implements Function3 {
    public final androidx.navigation.NavHostController navigator;
    /**
     * Packed bit value from the caller, re-packed on each invoke. For example, flags 8 keeps bit 8
     * (inside 0xe), gains 64, and 8<<3 = 64 falls outside 896, giving 72.
     */
    public final int flags;
    public final CreateStoryViewModel viewModel;
    public final Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onPublish;
    public final Function0 onEdit;
    public final Function0 onDiscard;

    public StoryContentBuilder(androidx.compose.ui.Modifier modifier, CreateStoryViewModel viewModel,
                               Function0 onPublish, Function0 onEdit, Function0 onDiscard, Function0 onClose,
                               int flags, androidx.navigation.NavHostController navigator) {
        super(3);
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onPublish = onPublish;
        this.onEdit = onEdit;
        this.onDiscard = onDiscard;
        this.onClose = onClose;
        this.flags = flags;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each argument is cast to its expected type, so a wrong type throws ClassCastException.
        // The third is unboxed and its value dropped, so the caller's changed bits never reach the
        // screen.
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        final boolean staticCompositionLocalOf = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // Bits 0xe of flags pass through and 64 is always set. Other bit groups are moved by 3
        // places. For example, flags 16 gives 64|128 = 192.
        TextAppUtils.CreateStoryScreen(this.modifier, this.viewModel, this.onPublish, this.onEdit, this.onDiscard, this.onClose, new NavigationAction(this.navigator, 0), composer, (this.flags & 0xe) | 64 | ((this.flags << 3) & 896) | ((this.flags >> 3) & 7168) | ((this.flags >> 3) & 57344) | ((this.flags >> 3) & 458752));
        // Returns Unit because this Function3 is used only for its composed output.
        return Unit.INSTANCE;
    }
}
