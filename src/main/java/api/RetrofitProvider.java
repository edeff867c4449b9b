package api;

import com.squareup.moshi.Moshi;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The Retrofit setup both API interfaces share: Moshi bodies and RxJava calls subscribed on the
 * API scheduler. The base URL is a placeholder; HostSelectionInterceptor sets the tenant's host on
 * every request.
 */
public final class RetrofitProvider {
    public static final String BASE_URL = "https://localhost/";

    private RetrofitProvider() {
    }

    public static Retrofit.Builder provideBaseRetrofitBuilder(Moshi moshi, Scheduler apiScheduler) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(apiScheduler));
    }
}
