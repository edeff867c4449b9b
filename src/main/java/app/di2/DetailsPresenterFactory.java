/*
 * Builds an EventHandler around an ActivityNavigator supplied by the caller, taking the sync
 * coordinator, upload manager, attachment repository, a web storage handler and an IO dispatcher
 * from the application component.
 */
package app.di2;

import app.deeplink.ActivityNavigator;
import jl.IoDispatcher;
import app.errors.EventHandler;
import app.sync.AttachmentRepository;
import app.sync.ContactSyncCoordinator;
import app.sync.UploadManager;

public final class DetailsPresenterFactory implements di.ActivityScopedController {

    public final ViewModelFactory2 component;

    public DetailsPresenterFactory(ViewModelFactory2 component) {
        this.component = component;
    }

    public final EventHandler createDetailsPresenter(ActivityNavigator activityNavigator) {
        ViewModelFactory2 component = this.component;
        // Returns a new handler on each call; the argument order follows EventHandler's
        // constructor, with the navigator first and the dispatcher last.
        return new EventHandler(activityNavigator, (ContactSyncCoordinator) component.component.contactSyncCoordinatorProvider.get(),
                (UploadManager) component.component.uploadManagerProvider.get(),
                (AttachmentRepository) component.component.attachmentRepositoryProvider.get(),
                ApplicationComponent.createWebStorageHandler(component.component),
                (IoDispatcher) component.component.dispatcherProvider.get());
    }

}
