/*
 * Provides lazily read dependencies of a StoryPostDetailsFragment through a zero-argument
 * function, chosen by $$index. Indices 0 and 2 return the fragment itself, index 1 returns its
 * storyRepository, and any other index returns its Coil ImageLoader. The two field reads check for
 * an unset late-initialised property, so calling them before the fragment is injected throws.
 */
package app.timeline.details;

import app.repository.MediaRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    public final StoryPostDetailsFragment $owner;
    public final int $$index;

    public ProviderLambda(StoryPostDetailsFragment storyPostDetailsFragment, int i) {
        super(0);
        this.$$index = i;
        this.$owner = storyPostDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$index) {
            case 0:
                return this.$owner;
            case 1:
                MediaRepository mediaRepository = this.$owner.storyRepository;
                // Reading the repository before it is assigned throws
                // UninitializedPropertyAccessException naming storyRepository, so this provider
                // must only be called after injection.
                if (mediaRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storyRepository");
                }
                return mediaRepository;
            case 2:
                return this.$owner;
            default:
                coil.ImageLoader imageLoader = this.$owner.coilImageLoader;
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coilImageLoader");
                }
                return imageLoader;
        }
    }
}
