package app.di2;

/**
 * Activity-level factory number 4 of the activity component; it reaches the application component
 * and the activity through the ViewModelFactory2 it was made by.
 */
public final class ProviderSupplier4 {

    public final ViewModelFactory2 component;

    public ProviderSupplier4(ViewModelFactory2 component) {
        this.component = component;
    }
}
