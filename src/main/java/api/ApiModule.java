package api;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import io.reactivex.Scheduler;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

/**
 * Module of the REST interface. The client is the shared one with the token authenticator added,
 * so an expired access token is refreshed and the request repeated.
 */
public final class ApiModule {

    public static CoyoApiInterface provideCoyoApiInterface(ApiModule module, Moshi moshi, Scheduler apiScheduler, OkHttpClient httpClient, Authenticator tokenAuthenticator) {
        Objects.requireNonNull(module);
        OkHttpClient client = httpClient.newBuilder().authenticator(tokenAuthenticator).build();
        return RetrofitProvider.provideBaseRetrofitBuilder(moshi, apiScheduler)
                .client(client)
                .build()
                .create(CoyoApiInterface.class);
    }
}
