package app.di2;

/**
 * Activity-level factory number 10 of the activity component; it reaches the application component
 * and the activity through the ViewModelFactory2 it was made by.
 */
public final class ProviderSupplier10 {

    public final ViewModelFactory2 component;

    public ProviderSupplier10(ViewModelFactory2 component) {
        this.component = component;
    }
}
