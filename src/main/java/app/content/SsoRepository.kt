package app.content

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient

/**
 * Single sign-on: the identity providers offered and the login through them.
 */
class SsoRepository(
    val baseUrlResolver: Any?,
    val dispatcher: CoroutineContext,
    val httpClient: OkHttpClient,
    val api: CoyoApiInterface
)
