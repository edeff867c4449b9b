package app.di2;

/**
 * Activity-level factory number 13 of the activity component; it reaches the application component
 * and the activity through the ViewModelFactory2 it was made by.
 */
public final class ProviderSupplier13 {

    public final ViewModelFactory2 component;

    public ProviderSupplier13(ViewModelFactory2 component) {
        this.component = component;
    }
}
