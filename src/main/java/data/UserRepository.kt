package data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.deeplink.FeatureManager
import app.errors.ErrorHandler
import app.json.SessionStore
import app.model.Contact
import app.model.toContact
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * The signed-in user and other users' profiles, from the backend.
 */
class UserRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    val featureManager: FeatureManager
) {
    /** The profile of [userId]; the signed-in user's own when it is the current id. */
    fun observeUser(userId: String): LiveData<Contact?> = liveData(dispatcher) {
        try {
            val response = if (userId == sessionStore.userId) api.me() else api.getContact(userId)
            emit(response.body()?.toContact())
        } catch (e: Exception) {
            errorHandler.handle(e)
            emit(null)
        }
    }
}
