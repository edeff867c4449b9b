/*
 * A single-argument callback that writes login results into the SessionStore held by a
 * BackendVersionChecker. kind chooses the case: 0 saves the CSRF token from a Response body, 1
 * marks the session logged in and saves the access and refresh tokens, and any other value only
 * marks it logged in. Every branch returns Unit.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.CsrfResponse;
import com.quaranix.messenger.android.io.model.receive.TokenResponse;

import app.json.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public final int kind;
    public final BackendVersionChecker checker;

    public LoginResponseHandler(BackendVersionChecker backendVersionChecker, int kind) {
        super(1);
        this.kind = kind;
        this.checker = backendVersionChecker;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Response response = (Response) obj;
                SessionStore sessionStore = this.checker.sharedPrefsStorage;
                Object body = response.body();
                // A Response without a body fails here with a NullPointerException, before any
                // token is written.
                Intrinsics.checkNotNull(body);
                sessionStore.setCsrfToken(((CsrfResponse) body).getToken());
                return unit;
            case 1:
                TokenResponse tokenResponse = (TokenResponse) obj;
                BackendVersionChecker backendVersionChecker = this.checker;
                // Sets the logged-in flag first, then stores both tokens taken from the same
                // TokenResponse into the same store.
                backendVersionChecker.sharedPrefsStorage.setLoggedIn(true);
                String access_token = tokenResponse.getAccess_token();
                SessionStore sessionStore2 = backendVersionChecker.sharedPrefsStorage;
                sessionStore2.setAccessToken(access_token);
                sessionStore2.setRefreshToken(tokenResponse.getRefresh_token());
                return unit;
            default:
                this.checker.sharedPrefsStorage.setLoggedIn(true);
                return unit;
        }
    }
}
