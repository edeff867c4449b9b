/*
 * Builds an ActivityNavigator for a given activity from a scheduler name, the session store, the
 * contact sync coordinator and a session provider, all taken from the application component held
 * by a ViewModelFactory2.
 */
package app.di2;

import app.deeplink.ActivityNavigator;
import app.json.SessionStore;
import app.sync.ContactSyncCoordinator;

public final class ActivityPresenterFactory implements di.ActivityScopedHelper {

    public final ViewModelFactory2 component;

    public ActivityPresenterFactory(ViewModelFactory2 component) {
        this.component = component;
    }

    /**
     * Each call returns a new navigator; the provider lookups run in the order written, and both
     * reads of component.component return the same application component.
     */
    public final ActivityNavigator createActivityPresenter(androidx.activity.ComponentActivity activity) {
        ViewModelFactory2 component = this.component;
        String schedulerName = (String) component.component.schedulerNameProvider.get();
        ApplicationComponent appComponent = component.component;
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        ContactSyncCoordinator contactSyncCoordinator = (ContactSyncCoordinator) appComponent.contactSyncCoordinatorProvider.get();
        return new ActivityNavigator(activity, schedulerName, sessionStore, contactSyncCoordinator, appComponent.createSessionProvider());
    }

}
