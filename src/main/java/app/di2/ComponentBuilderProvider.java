/*
 * Provider that creates a new RetainedLifecycleImpl on every get() and caches nothing itself.
 */
package app.di2;

public final class ComponentBuilderProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
