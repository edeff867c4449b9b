/*
 * Builds a MainRouter for an activity, combining the caller's activity, push payload and navigator
 * with a channels repository, session store, error handler, channel DAO and settings store from
 * the application component.
 */
package app.di2;

import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;

import app.deeplink.ActivityNavigator;
import app.json.SessionStore;
import app.ui.util.ProfileCache;
import app.settings.ui.SettingsDataStore;
import app.errors.ErrorViewModel;

public final class MainRouterFactory {

    public final ViewModelFactory2 component;

    public MainRouterFactory(ViewModelFactory2 component) {
        this.component = component;
    }

    public final MainRouter createMainRouter(androidx.appcompat.app.AppCompatActivity activity, FirebasePayload firebasePayload, ActivityNavigator activityNavigator) {
        ViewModelFactory2 component = this.component;
        // The constructor order differs from this method's: the navigator comes second and the
        // payload after the session store, so follow MainRouter's signature rather than this one
        // when editing.
        return new MainRouter(activity, activityNavigator, ApplicationComponent.createChannelsRepository(component.component),
                (SessionStore) component.component.sessionStoreProvider.get(), firebasePayload,
                (app.errors.ErrorHandler) component.component.errorHandlerProvider.get(),
                (dao.ChannelDao) component.component.channelDaoProvider.get(),
                (SettingsDataStore) component.component.settingsDataStoreProvider.get());
    }
}
