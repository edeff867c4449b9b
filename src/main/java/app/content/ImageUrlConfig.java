/*
 * Bundles a URL resolver, a coroutine context, an HTTP client and the API interface, each rejected
 * when null, together with a shared pattern for image paths.
 */
package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.main.BaseUrlResolver;
import okhttp3.OkHttpClient;

public final class ImageUrlConfig {

    /**
     * Matches from the start of a string lazily up to the first /perm/. For a/b/perm/c/perm/d,
     * group 1 is a/b and group 2 is /perm/. A string without /perm/ does not match.
     */
    public static final kotlin.text.Regex PERM_PATH_PATTERN = new kotlin.text.Regex("^(.*?)(/perm/)");
    public final BaseUrlResolver imageUrlFormatter;
    public final CoroutineContext coroutineCtx;
    public final OkHttpClient okHttpClient;
    public final CoyoApiInterface coyoApi;

    public ImageUrlConfig(
        final BaseUrlResolver imageUrlFormatter,
        final CoroutineContext coroutineCtx,
        final OkHttpClient okHttpClient,
        final CoyoApiInterface coyoApiInterface
    ) {
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(coroutineCtx, "coroutineCtx");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        this.imageUrlFormatter = imageUrlFormatter;
        this.coroutineCtx = coroutineCtx;
        this.okHttpClient = okHttpClient;
        this.coyoApi = coyoApiInterface;
    }

}
