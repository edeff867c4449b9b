package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.squareup.moshi.JsonAdapter
import app.json.SessionStore
import app.community.JitTranslationRepository
import app.errors.ErrorViewModel
import app.firebase.CoyoFirebaseDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AppRepository(val apiInterface: CoyoApiInterface,
                    val onboardApiInterface: OnboardApiInterface,
                    val sharedPrefsStorage: SessionStore,
                    val coyoFirebaseDataService: CoyoFirebaseDataService,
                    val dispatcher: CoroutineContext,
                    val errorHandler: ErrorViewModel,
                    val sectionResponseAdapter: JsonAdapter<*>,
                    val jitTranslationRepository: JitTranslationRepository,
): CoroutineScope {
    /**
     * This is a getter, so every read builds a fresh Job. Each refresh therefore runs under its
     * own Job, and cancelling one leaves the others running.
     */
    override val coroutineContext: CoroutineContext get() = dispatcher + Job()

    /** The session store, as the sync jobs read it. */
    val sharedPrefs: SessionStore get() = sharedPrefsStorage

    /** The REST interface, as the sync jobs read it. */
    val coyoApi: CoyoApiInterface get() = apiInterface

    /** The onboarding API, as the sync jobs read it. */
    val onboardApi: OnboardApiInterface get() = onboardApiInterface

    /** The analytics the settings switch on and off. */
    val analyticsManager: CoyoFirebaseDataService get() = coyoFirebaseDataService

    /** The translation repository, as the sync jobs read it. */
    val translationRepo: JitTranslationRepository get() = jitTranslationRepository

    fun refresh() {
        launch(coroutineContext) { RefreshTask(this@AppRepository).run() }
    }

    /** Loads the settings of the signed-in user, as after a login. */
    fun load() = refresh()
}
