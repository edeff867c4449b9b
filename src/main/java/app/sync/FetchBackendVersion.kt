package app.sync

import app.content.ResponseUtils
import com.quaranix.messenger.android.io.model.receive.BackendVersion

/**
 * Fetches the backend version and stores it. If the request fails, the legacy
 * endpoint is tried instead. Owner: AppRepository.
 */
internal class FetchBackendVersion(private val owner: AppRepository) {
    /**
     * A thrown exception from either request propagates to the caller; only an unsuccessful
     * response falls through to the legacy endpoint.
     */
    suspend fun run() {
        val response = owner.onboardApi.getBackendVersion()
        if (response.isSuccessful) {
            owner.sharedPrefs.saveBackendVersion(ResponseUtils.bodyOrNull(response) as BackendVersion)
        } else {
            val legacyResponse = owner.onboardApi.getBackendVersionWithLegacy()
            if (legacyResponse.isSuccessful) {
                // If the legacy request also fails, the stored version stays unchanged.
                owner.sharedPrefs.saveBackendVersion(ResponseUtils.bodyOrNull(legacyResponse) as BackendVersion)
            }
        }
    }
}
