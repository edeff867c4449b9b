package app.di2;

/**
 * Holds only the application component and one builder provider. selfReference is set to this
 * before the constructor body runs.
 */
public final class ActivityRetainedCImpl
        implements dagger.hilt.android.components.ActivityRetainedComponent,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                dagger.hilt.internal.GeneratedComponent {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl selfReference = this;

    public dagger.internal.Provider builderProvider;

    public ActivityRetainedCImpl(
            ApplicationComponent singletonComponent) {

        this.singletonComponent = singletonComponent;
        // The ComponentBuilderProvider given to DoubleCheck.provider returns a new object on every get().
        this.builderProvider =
            dagger.internal.DoubleCheck.provider(
                new ComponentBuilderProvider());

    }
}
