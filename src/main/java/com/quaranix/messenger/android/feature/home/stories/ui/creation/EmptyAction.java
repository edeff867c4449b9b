/*
 * A zero-argument Kotlin function whose invoke has no effect and returns Unit; one shared static
 * instance is created when the class loads.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
