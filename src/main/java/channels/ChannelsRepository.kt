package channels

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import io.reactivex.Single
import retrofit2.Response

/**
 * The chat channels on the backend.
 */
class ChannelsRepository(val api: CoyoApiInterface, val sessionStore: SessionStore) {

    fun getChannel(id: String): Single<Response<ChannelResponse>> = api.getChannel(id)

    /** Whether the user may use messaging in this session. */
    fun openSession(): Boolean = sessionStore.canUseMessaging
}
