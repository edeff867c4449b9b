/*
 * Service-level component that only keeps the application graph. The class body defines no
 * methods, so each of the seven service interfaces it lists must compile without any method from
 * this class.
 */
package app.di2;

import app.chat.ui.ChatServiceBinder;
import app.chat.ui.ChatServiceEntry;
import app.chat.ui.ChatServiceInjector;
import app.chat.ui.ChatServiceProvider;
import app.chat.ui.ServiceCallbacks;
import app.chat.ui.ServiceLifecycle;
import app.chat.ui.ServiceRepositoryHolder;

public final class ServiceCImpl
        implements
                ChatServiceEntry,
                ChatServiceProvider,
                ChatServiceInjector,
                ChatServiceBinder,
                ServiceCallbacks,
                ServiceLifecycle,
                ServiceRepositoryHolder,
                dagger.hilt.internal.GeneratedComponent {

    /**
     * Application graph passed in by the creator of this component; it is never replaced.
     */
    public final ApplicationComponent singletonComponent;

    public ServiceCImpl(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
