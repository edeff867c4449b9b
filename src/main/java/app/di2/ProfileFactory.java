package app.di2;

/**
 * Fragment-level factory of the fragment component; it reaches the application, activity and
 * fragment components through the FactoryProvider it was made by.
 */
public final class ProfileFactory {

    public final FactoryProvider component;

    public ProfileFactory(FactoryProvider component) {
        this.component = component;
    }
}
