package app.di2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.json.SessionStore;

/**
 * The connection to the WebSocket service. The lifecycle handler binds through it while the user
 * is logged in, and logout unbinds it; bound says whether a binding is held.
 */
public final class ServiceStarter implements ServiceConnection {
    public final Context context;
    public final SessionStore sessionStore;
    public boolean bound;

    public ServiceStarter(Context context, SessionStore sessionStore) {
        this.context = context;
        this.sessionStore = sessionStore;
    }

    public final boolean isBound() {
        return bound;
    }

    public final void setBound(boolean bound) {
        this.bound = bound;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
