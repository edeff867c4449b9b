package app.di2;

/**
 * Activity-level factory number 5 of the activity component; it reaches the application component
 * and the activity through the ViewModelFactory2 it was made by.
 */
public final class ProviderSupplier5 {

    public final ViewModelFactory2 component;

    public ProviderSupplier5(ViewModelFactory2 component) {
        this.component = component;
    }
}
