package app.di2;

/**
 * Fragment-level factory in slot 2 of the fragment component: the content fragments take it as
 * their view-model provider. It reaches the application, activity and fragment components through
 * the FactoryProvider it was made by.
 */
public final class ChatFactory implements di.ViewModelProvider {

    public final FactoryProvider component;

    public ChatFactory(FactoryProvider component) {
        this.component = component;
    }
}
