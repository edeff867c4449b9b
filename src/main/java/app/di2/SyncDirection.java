package app.di2;

/**
 * Fragment-level factory in slot 11 of the fragment component; it reaches the application,
 * activity and fragment components through the FactoryProvider it was made by.
 */
public final class SyncDirection {

    public final FactoryProvider component;

    public SyncDirection(FactoryProvider component) {
        this.component = component;
    }
}
