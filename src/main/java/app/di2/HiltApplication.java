/*
 * Base application that owns the app-wide component manager. On the first onCreate it pulls
 * objects from the application graph and writes them into the CoyoApplication fields before the
 * platform's onCreate runs. The manager builds the component through ComponentFactory when
 * generatedComponent is first needed, and that same object is then read as both SingletonEntry and
 * ApplicationComponent. It also builds the WorkManager worker factory from a map of worker class
 * names to their providers.
 */
package app.di2;

import android.app.Application;

import app.chat.ChatNotifier;
import app.chat.ChatStore;
import app.main.AppLifecycleHandler;
import app.json.SessionStore;
import app.sync.AppRepository;
import app.sync.ContextHolder;
import app.sync.PreviewManager;
import app.sync.UserSyncScope;
import app.update.UpdateCoordinator;
import app.util.ComponentFactory;

import com.quaranix.messenger.android.CoyoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Provider;

public abstract class HiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created along with the application object; the manager uses this ComponentFactory, which
     * holds the application, to build the graph.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentFactory(this, 15));
    /**
     * Makes sure the field assignments in onCreate happen at most once per application instance,
     * even if onCreate is invoked again.
     */
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;

            SingletonEntry component =
                    (SingletonEntry) generatedComponent();
            // Casting this object to CoyoApplication throws ClassCastException for any other
            // subclass, so at runtime the subclass must be CoyoApplication.
            CoyoApplication application = (CoyoApplication) this;
            ApplicationComponent applicationComponent =
                    (ApplicationComponent) component;

            application.updateCoordinator = (UpdateCoordinator) applicationComponent.updateCoordinatorProvider.get();
            application.appLifecycleHandler = (AppLifecycleHandler) applicationComponent.appLifecycleHandlerProvider.get();
            application.sessionStore = (SessionStore) applicationComponent.sessionStoreProvider.get();
            application.chatStore = (ChatStore) applicationComponent.chatStoreProvider.get();
            application.chatNotifier = (ChatNotifier) applicationComponent.chatNotifierProvider.get();
            application.previewManager = (PreviewManager) applicationComponent.previewManagerProvider.get();
            application.appRepository = (AppRepository) applicationComponent.appRepositoryProvider.get();
            applicationComponent.syncScope();
            application.userSyncScope = (UserSyncScope) applicationComponent.userSyncScopeProvider.get();
            application.contextHolder = (ContextHolder) applicationComponent.contextHolderProvider.get();

            // The five worker providers are read as fields, not invoked, so no worker is created
            // during onCreate.
            Provider wp0 = applicationComponent.analyticsTrackingWorkerProvider;
            Provider wp1 = applicationComponent.feedbackReminderWorkerProvider;
            Provider wp2 = applicationComponent.fileTransferWorkerProvider;
            Provider wp3 = applicationComponent.sessionCheckWorkerProvider;
            Provider wp4 = applicationComponent.storageCleanupWorkerProvider;
            // worker class names paired with their providers
            ImmutableMap map =
                ImmutableMap.of(
                    "com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker", wp0,
                    "com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker", wp1,
                    "com.quaranix.messenger.android.io.network.FileTransferWorker", wp2,
                    "com.quaranix.messenger.android.io.network.SessionCheckWorker", wp3,
                    "com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker", wp4);
            // Each provider goes into the map unresolved, so a worker is built only when
            // WorkManager asks the factory for that class name; ImmutableMap.of would throw
            // IllegalArgumentException on a repeated name.
            application.workerFactory = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
        }
        // Runs only after every field above has been set.
        super.onCreate();
    }
}
