/*
 * Refreshes the session's access token with the stored refresh token, at most once per stale
 * token. refreshTokenIfStale locks on the session store, compares the caller's token with the
 * current access token, and calls requestNewToken only when they match. requestNewToken calls the
 * onboarding API synchronously and saves both new tokens on a 200 with a body, while a 4xx answer
 * clears the session and throws.
 */
package app.sync;

import app.common.AppUtils;
import app.deeplink.Utils;
import app.json.SessionStore;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.TokenResponse;
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TokenRefresher {
  public final OnboardApiInterface onboardApi;

  public final SessionStore sharedPrefs;

  public final AppUtils refreshTokenIfStale(String token) throws TokenRefreshFailedException {
    Intrinsics.checkNotNullParameter(token, "token");
    AppUtils result;
    // Concurrent callers holding the same stale token wait here; once the first has refreshed, the
    // stored token no longer matches, so the rest return EMPTY without another request.
    synchronized(this.sharedPrefs) {
      String accessToken = this.sharedPrefs.getAccessToken();
      // Only a request made with the current access token triggers a refresh
      if (!StringsKt.isBlank(accessToken) && Intrinsics.areEqual(accessToken, token)) {
        retrofit2.Response apiResponse = requestNewToken();
        // Integer division gives the status class, for example 401 gives 4 and 204 gives 2.
        int statusClass = apiResponse.code() / 100;
        if (statusClass == 4) {
          this.sharedPrefs.clearSession();
          throw TokenRefreshFailedException.INSTANCE;
        } 
        // A status outside 2xx and 4xx, such as 500, is wrapped in RefreshedToken; any 2xx returns
        // EMPTY.
        if (statusClass != 2) {
          Intrinsics.checkNotNullExpressionValue(apiResponse, "response");
          result = new RefreshedToken(apiResponse);
        } else {
          result = EmptyTokenResult.EMPTY;
        } 
      } else {
        result = EmptyTokenResult.EMPTY;
      } 
    } 
    return result;
  }

  public final retrofit2.Response requestNewToken() {
    SessionStore sharedPrefs = this.sharedPrefs;
    // Falls back to an empty string when no refresh token is stored.
    String token = (String)Utils.getStringPref(sharedPrefs.prefs, "refresh_token", "", "prefs.getString(KEY_REFRESH_TOKEN).get()");
    retrofit2.Response apiResponse = new app.data.UncheckedCall(this.onboardApi.refreshToken("refresh_token", token)).execute();
    // Only a 200 with a body updates the stored tokens; any other code leaves both unchanged.
    if (apiResponse.code() == 200) {
      Object body = apiResponse.body();
      if (body != null) {
        TokenResponse tokenResponse = (TokenResponse)body;
        sharedPrefs.setAccessToken(tokenResponse.getAccess_token());
        sharedPrefs.setRefreshToken(tokenResponse.getRefresh_token());
      } 
    } 
    return apiResponse;
  }

  public TokenRefresher(OnboardApiInterface onboardApiInterface, SessionStore sharedPrefsStorage) {
    Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
    Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
    this.sharedPrefs = sharedPrefsStorage;
    this.onboardApi = onboardApiInterface;
  }
}
