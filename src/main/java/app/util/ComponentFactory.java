package app.util;

import android.app.Application;

import api.ApiModule;
import app.di2.ApplicationComponent;
import base.ChannelSendCoroutine;
import core.CoreModule;
import modules.MainModule;
import services.ServiceModule;

/**
 * Supplies the generated components. Kind 15 builds the application's singleton component over
 * the application it was given; ApplicationComponentManager asks for it once.
 */
public final class ComponentFactory implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Object owner;
    public final int kind;

    public ComponentFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 15:
                return new ApplicationComponent(new CoreModule((Application) owner), new MainModule(), new ChannelSendCoroutine(), new ApiModule(), new ServiceModule());
            default:
                throw new AssertionError(kind);
        }
    }
}
