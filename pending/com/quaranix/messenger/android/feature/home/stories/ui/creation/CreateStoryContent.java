/*
 * Renders the story creation screen from a two-argument composable function class, and the mode
 * picks the layer. The default mode wraps a tracked mode-0 lambda in lc.c_2.a. Mode 0 reads the
 * activity's view model and passes it, together with CreateStoryAction callbacks for modes 1 to 5,
 * to com.bumptech.glide.d_2.g. Both modes first skip their group when the composer reports that
 * nothing changed.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreateStoryContent extends Lambda implements Function2 {
    public final CreateStoryActivity activity;
    public final int mode;

    public CreateStoryContent(CreateStoryActivity createStoryActivity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = createStoryActivity;
    }

    public final void renderContent(Composer composer, int changed) {
        int mode = this.mode;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (mode) {
            case 0:
                // The mask 11 keeps bits 0, 1 and 3 of changed, and a result of 2 means the
                // composer saw no change to this lambda's inputs. If the composer is also
                // skipping, the previous output is reused without running the body.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                final boolean staticCompositionLocalOf = ComposerKt.isTraceInProgress();
                final CreateStoryViewModel viewModel = createStoryActivity.getViewModel();
                // New action instances are made on every recomposition that reaches here, one for
                // each callback mode from 1 to 5.
                com.bumptech.glide.d_2.g(null, new CreateStoryAction(createStoryActivity, 1),
                        new CreateStoryAction(createStoryActivity, 2), viewModel,
                        new CreateStoryAction(createStoryActivity, 3), new CreateStoryAction(createStoryActivity, 4),
                        new CreateStoryAction(createStoryActivity, 5), composer, 4096, 1);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                final boolean compositionLocal = ComposerKt.isTraceInProgress();
                // A new mode-0 instance is wrapped under a fixed key and marked tracked, so
                // Compose can reuse the lambda across recompositions.
                lc.c_2.a(false, ComposableLambdaKt.composableLambda(composer, 1454940372, true, new CreateStoryContent(createStoryActivity, 0)), composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            default:
                renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
        }
    }
}
