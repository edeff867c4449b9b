/*
 * Bridges Glide's generated-module hooks to the app's GlideConfig. Each option and registration
 * call is forwarded to one GlideConfig made in the constructor. Request managers are produced by
 * the factory below.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.quaranix.messenger.android.di.application.GlideConfig;

import java.util.Collections;
import java.util.Set;

import glide.GlideRequests;

/**
 * In the form Glide's annotation processor generates for the app's GlideModule (GlideConfig):
 * Glide finds it by name, applies GlideConfig and builds GlideRequests as its request managers.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfig appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context argument is not used. A single GlideConfig serves every later hook of this
        // module instance.
        appGlideModule = new GlideConfig();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether modules declared in the manifest are read as well is left to GlideConfig.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library module from being applied next to GlideConfig.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            @NonNull
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // A new GlideRequests is built for each lifecycle and tree node the retriever asks
                // for, so every request manager it hands out has that type.
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
