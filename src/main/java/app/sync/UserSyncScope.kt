/*
 * Gives user sync code the API client, session store and error handler, and runs its coroutines on
 * the given dispatcher.
 */
package app.sync

import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class UserSyncScope(
    val apiClient: CoyoApiInterface,
    val sharedPrefsStorage: SessionStore,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorViewModel,
    featureManager: FeatureManager
) : CoroutineScope {

    /**
     * Each read builds a new Job, so launches through separate reads share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + Job()
}
