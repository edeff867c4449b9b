/*
 * Supplies callbacks for the story creation screen from one zero-argument function class, and the
 * mode selects the behaviour. Modes 0 to 2 return a dependency held by the activity, and mode 0
 * asks the navigator factory for a presenter. Modes 3, 4 and any other value run invoke_2 for its
 * side effect and return Unit. Reading a dependency that was never injected throws instead of
 * returning null.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.content.Intent;

import app.di2.ActivityPresenterFactory;
import app.main.BaseUrlResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateStoryAction extends Lambda implements Function0 {
    public final CreateStoryActivity activity;
    public final int mode;

    public CreateStoryAction(CreateStoryActivity createStoryActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = createStoryActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (mode) {
            case 0:
                ActivityPresenterFactory activityPresenterFactory;
                activityPresenterFactory = createStoryActivity.navigatorFactory;
                if (activityPresenterFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                    activityPresenterFactory = null;
                }
                // The factory is asked for a presenter on every invoke, with the activity as its
                // argument; nothing is cached here.
                return activityPresenterFactory.createActivityPresenter(createStoryActivity);
            case 1:
                coil.ImageLoader imageLoader = createStoryActivity.imageLoader;
                if (imageLoader != null) {
                    return imageLoader;
                }
                // An unset image loader throws here instead of handing null to the caller; the URL
                // resolver below is handled the same way.
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                return null;
            case 2:
                BaseUrlResolver baseUrlResolver;
                baseUrlResolver = createStoryActivity.imageUrlFormatter;
                if (baseUrlResolver != null) {
                    return baseUrlResolver;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                return null;
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        int mode = this.mode;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (mode) {
            case 3: {
                int state = CreateStoryActivity.stateAfterPausing;
                createStoryActivity.getClass();
                // The camera screen is opened for a result with request code 2, so its outcome
                // comes back through the activity's onActivityResult under that code.
                createStoryActivity.startActivityForResult(new Intent(createStoryActivity, CameraActivity.class), 2);
                return;
            }
            case 4: {
                int state = CreateStoryActivity.stateAfterPausing;
                createStoryActivity.openGallery();
                return;
            }
            // Every mode other than 3 and 4 ends here, including mode 5, which the content
            // composable passes; invoke() only calls this method for modes 3 and above.
            default:
                createStoryActivity.onBackPressed();
                return;
        }
    }
}
