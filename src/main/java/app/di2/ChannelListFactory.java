package app.di2;

import di.OverrideUrlDelegateFactory;

/**
 * Fragment-level factory in slot 1 of the fragment component: the content fragments take it as
 * their override-URL delegate factory.
 */
public final class ChannelListFactory extends OverrideUrlDelegateFactory {

    public final FactoryProvider component;

    public ChannelListFactory(FactoryProvider component) {
        super(component.activityComponent);
        this.component = component;
    }
}
