package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run when the logout request fails: the local part of the logout still runs, so the user is
 * logged out on the device whatever the server answered.
 */
public final class LogoutCleanup extends Lambda implements Function1 {
    public final boolean showNotifications;
    public final LogoutHandler logoutHandler;
    public final boolean enforceClearingOfCredentials;

    public LogoutCleanup(boolean showNotifications, LogoutHandler logoutHandler, boolean enforceClearingOfCredentials) {
        super(1);
        this.showNotifications = showNotifications;
        this.logoutHandler = logoutHandler;
        this.enforceClearingOfCredentials = enforceClearingOfCredentials;
    }

    @Override
    public final Object invoke(Object error) {
        logoutHandler.performLogout(showNotifications, enforceClearingOfCredentials);
        return Unit.INSTANCE;
    }
}
