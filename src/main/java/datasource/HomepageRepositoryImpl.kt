package datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LandingPage

/**
 * The landing pages of the tenant.
 */
class HomepageRepositoryImpl(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
) {
    private val loaded = MutableLiveData<List<LandingPage>>()

    /** The landing pages loaded last. */
    val homepages: LiveData<List<LandingPage>> = loaded

    /**
     * Loads the landing pages the user may see, at most [limit] of them ("" for all); once loaded
     * they are loaded again only when [forceUpdate] asks for it. [batchSize] is how many the
     * backend sends at once, which it decides itself.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchHomepages(limit: String, batchSize: String, forceUpdate: Boolean) {
        if (loaded.value != null && !forceUpdate) return
        val response = api.getLandingPages("mobile")
        val pages = response.body()
        if (response.isSuccessful && pages != null) {
            loaded.postValue(limit.toIntOrNull()?.let { pages.take(it) } ?: pages)
        }
    }
}
