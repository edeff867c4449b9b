/*
 * Turns one navigation step into a zero-argument callback on a NavHostController, and the mode
 * chooses the step. Mode 0 navigates to the audience overview route and mode 2 to the review
 * route, while 1, 3 and any other value pop the back stack. invoke() delegates to invoke_2 for
 * every mode and returns Unit.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements Function0 {
    public final int mode;
    public final androidx.navigation.NavHostController navigator;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            case 2:
                invoke_2();
                return unit;
            case 3:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        switch (this.mode) {
            case 0:
                // Routes are plain strings, so they must match a route registered in the
                // navigation graph, or navigate throws.
                this.navigator.navigate("audience_overview");
                return;
            case 1:
                this.navigator.popBackStack();
                return;
            case 2:
                this.navigator.navigate("review_story");
                return;
            case 3:
                this.navigator.popBackStack();
                return;
            default:
                this.navigator.popBackStack();
                break;
        }
    }

    public NavigationAction(androidx.navigation.NavHostController navigator, int mode) {
        super(0);
        this.navigator = navigator;
        this.mode = mode;
    }
}
