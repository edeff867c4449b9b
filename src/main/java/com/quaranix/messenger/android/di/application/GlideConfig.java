package com.quaranix.messenger.android.di.application;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Manifest parsing is off: every Glide setting of the app is here.
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /**
     * Entry point through which the Glide module reaches the singleton component.
     */
    public interface GlideConfigEntryPoint {
    }
}
