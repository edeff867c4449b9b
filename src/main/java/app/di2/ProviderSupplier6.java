package app.di2;

/**
 * Activity-level factory number 6 of the activity component; it reaches the application component
 * and the activity through the ViewModelFactory2 it was made by.
 */
public final class ProviderSupplier6 {

    public final ViewModelFactory2 component;

    public ProviderSupplier6(ViewModelFactory2 component) {
        this.component = component;
    }
}
