@file:Suppress("FunctionName")

package onboarding

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.miko.engage.android.R
import java.io.File

/**
 * Checks the backend of the domain just stored, loads its sign-in providers and moves on to the
 * login. The network cache of
 * the previous domain is dropped first, so no answer of the old instance is served. A domain
 * that can't be reached or runs an unsupported backend is reported through [errorCallback].
 */
suspend fun SubmitDomainCoroutine(
    viewModel: OnboardingViewModel,
    cacheDir: File,
    errorCallback: (Boolean) -> Unit,
) {
    File(cacheDir, "coyo_network").deleteRecursively()
    try {
        if (viewModel.interactor.checkBackendVersion()) {
            viewModel.authProviders.postValue(viewModel.interactor.onboardApi.getAuthProviders().body().orEmpty())
            viewModel.screenState.postValue(OnboardingScreen.LOGIN)
        } else {
            viewModel.errorMessageRes.postValue(R.string.auth_domain_server_version_not_supported)
            errorCallback(true)
        }
    } catch (error: Throwable) {
        if (!OnboardingViewModel.handleLoginError(viewModel, error)) {
            viewModel.errorMessageRes.postValue(R.string.auth_login_host_not_found_error)
        }
        errorCallback(true)
    } finally {
        viewModel.isLoading.postValue(false)
    }
}
