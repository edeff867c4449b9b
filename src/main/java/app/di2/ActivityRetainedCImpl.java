/*
 * Parent component of ActivityCImpl: activityComponentBuilder collects an Activity and builds an
 * activity component whose parents are this object and the application graph. It also holds one
 * retained lifecycle object, which ComponentBuilderProvider creates on first request and
 * DoubleCheck then caches. As a result, every getActivityRetainedLifecycle call on this component
 * returns the same object.
 */
package app.di2;

public final class ActivityRetainedCImpl
        implements dagger.hilt.android.components.ActivityRetainedComponent,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                dagger.hilt.internal.GeneratedComponent {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl selfReference = this;

    /**
     * Yields the RetainedLifecycleImpl that getActivityRetainedLifecycle returns, created once per
     * component.
     */
    public dagger.internal.Provider builderProvider;

    public ActivityRetainedCImpl(
            ApplicationComponent singletonComponent) {

        this.singletonComponent = singletonComponent;
        // The ComponentBuilderProvider given to DoubleCheck.provider returns a new object on every get().
        this.builderProvider =
            dagger.internal.DoubleCheck.provider(
                new ComponentBuilderProvider());

    }

    /**
     * Builds the activity component for one activity instance.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        final ActivityRetainedCImpl retainedComponent = this;
        // A fresh builder on each call; its activity starts as null, and the builder builds for
        // the last activity given to it.
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Throws IllegalStateException when activity(...) was not called first; a null
                // argument has already been rejected inside activity(...).
                dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
                return new ActivityCImpl(singletonComponent, retainedComponent, activity);
            }
        };
    }

    /**
     * The retained lifecycle held by builderProvider, one per retained component.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) builderProvider.get();
    }
}
