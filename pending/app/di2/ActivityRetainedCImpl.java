package app.di2;

/**
 * Holds only the application component and one builder provider. selfReference is set to this
 * before the constructor body runs.
 */
public final class ActivityRetainedCImpl
        implements uk.a_2,
                dagger.hilt.android.internal.managers.a_2,
                dagger.hilt.android.internal.managers.f_2,
                zk.a_2 {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl selfReference = this;

    public ym.a_2 builderProvider;

    public ActivityRetainedCImpl(
            ApplicationComponent singletonComponent) {

        this.singletonComponent = singletonComponent;
        // The ComponentBuilderProvider given to al.a_2.a returns a new object on every get().
        this.builderProvider =
            al.a_2.a(
                new ComponentBuilderProvider());

    }
}
