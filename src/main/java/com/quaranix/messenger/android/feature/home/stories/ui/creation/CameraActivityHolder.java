/*
 * Keeps a final reference to one camera activity, set at construction.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public final class CameraActivityHolder {
    public final CameraActivity activity;

    public CameraActivityHolder(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }
}
