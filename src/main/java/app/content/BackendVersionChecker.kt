/*
 * Reads the backend version, trying the current endpoint first and the legacy one only when that
 * response fails. It stores the version in shared preferences and rejects backends whose major
 * version is too low by throwing. A second path fetches the CSRF token and stores it once the
 * returned Single succeeds.
 */
package app.content

import storage.SharedPrefsStorage
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.model.receive.CsrfResponse
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import retrofit2.Response
import io.reactivex.internal.operators.single.SingleDoOnSuccess

class BackendVersionChecker(private val onboardApiInterface: OnboardApiInterface, private val sharedPrefsStorage: SharedPrefsStorage) {
    /**
     * Returns true for a supported version and false when neither endpoint yields a body. The
     * version is stored before the major is checked, even when that check then throws.
     */
    suspend fun checkBackendVersion(): Boolean {
        val response1 = onboardApiInterface.getBackendVersion()
                if (response1.isSuccessful) {
                    ResponseUtils.bodyOrNull(response1) as BackendVersion?
                } else {
                    val response2 = onboardApiInterface.getBackendVersionWithLegacy()
                            if (response2.isSuccessful) {
                                ResponseUtils.bodyOrNull(response2) as BackendVersion?
                            }
                            else null
                }?.let { backendInfo ->
                    sharedPrefsStorage.setBackendVersionInfo(backendInfo)
                    // A major of 11 throws; a major of 12 or higher returns true.
                    return if (12 > backendInfo.major) {
                        throw BackendVersionNotSupportedException
                    } else {
                        true
                    }
                }
        return false
    }

    fun checkBackendCsrfVersion(): SingleDoOnSuccess<*> {
        val csrfToken = onboardApiInterface.getCsrfToken()
        // The token is stored only when a subscriber runs the Single and it succeeds.
        return SingleDoOnSuccess(csrfToken, { task: Response<CsrfResponse> ->
            sharedPrefsStorage.csrfToken = task.body()!!.token
        })
    }

    /** Fetches the CSRF token and stores it, as [checkBackendCsrfVersion] does. */
    fun fetch(): SingleDoOnSuccess<*> = checkBackendCsrfVersion()

    /** The onboarding API the checks are made with. */
    val onboardApi: OnboardApiInterface
        get() = onboardApiInterface
}
