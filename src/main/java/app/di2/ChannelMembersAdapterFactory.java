/*
 * Creates a ChannelMembersAdapter for a member listener supplied by the caller, filling its other
 * dependencies from the application component reached through a ViewModelFactory2.
 */
package app.di2;

import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter;

import app.json.SessionStore;
import app.messenger.channel.ChannelMemberListener;
import images.ImageLoader;
import rc.PermissionHelper;

public final class ChannelMembersAdapterFactory {

    public final ViewModelFactory2 component;

    public ChannelMembersAdapterFactory(ViewModelFactory2 component) {
        this.component = component;
    }

    /**
     * Returns a new adapter on each call; the listener goes first in the constructor, followed by
     * the image loader, session store and permission helper fetched here.
     */
    public final ChannelMembersAdapter createChannelMembersAdapter(ChannelMemberListener channelMemberListener) {
        ViewModelFactory2 component = this.component;
        ImageLoader imageLoader = (ImageLoader) component.component.imageLoaderProvider.get();
        ApplicationComponent appComponent = component.component;
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        PermissionHelper permissionHelper = (PermissionHelper) appComponent.permissionHelperProvider.get();
        return new ChannelMembersAdapter(channelMemberListener, imageLoader, sessionStore, permissionHelper);
    }
}
