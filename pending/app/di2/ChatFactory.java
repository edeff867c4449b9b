package app.di2;

/**
 * Fragment-level factory of the fragment component; it reaches the application, activity and
 * fragment components through the FactoryProvider it was made by.
 */
public final class ChatFactory {

    public final FactoryProvider component;

    public ChatFactory(FactoryProvider component) {
        this.component = component;
    }
}
