/*
 * Finishes an SSO login from the callback URI by parsing its query, trading the authorization code
 * for tokens, storing them in SessionStore, loading the current user and registering the device
 * with its Firebase token. It then starts the syncs and posts NavigationTarget.PROCEED. Every
 * failure on that path ends in showLoginError, which posts an error string resource, reports to
 * ErrorViewModel and posts NavigationTarget.ONBOARDING. The two LiveData fields are what the
 * activity observes.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import com.quaranix.miko.engage.android.R
import app.errors.ErrorViewModel
import java.net.URI
import kotlinx.coroutines.launch
import logging.CrashReporter
import navigation.NavigationTarget
import app.json.SessionStore
import retrofit2.Response
import app.sync.AppRepository
import app.sync.ContactSyncCoordinator
import sync.PermissionResult
import app.sync.UserSyncScope
import app.community.TranslationsRepository
import app.json.refreshToken

class ReceiveSsoCallbackViewModel(
    private val sharedPrefsStorage: SessionStore,
    private val onboardApiInterface: OnboardApiInterface,
    private val coyoApiInterface: CoyoApiInterface,
    private val errorHandler: ErrorViewModel,
    private val permissionManager: UserSyncScope,
    private val settingsManager: AppRepository,
    private val modelSyncer: ContactSyncCoordinator,
    private val translationsRepository: TranslationsRepository
) : ViewModel() {

    val errorStringResId = MutableLiveData<Int>()
    val navigationTarget = MutableLiveData<NavigationTarget>()

    suspend fun exchangeAuthCode(uri: URI) {
        // Splits the query on '&' and each pair at its first '=', dropping parts that have no '='.
        // Values are not URL-decoded, and a repeated key keeps its last value. Example:
        // "success=true&authorization_code=a=b&x" gives success "true" and authorization_code
        // "a=b". A null query yields an empty map.
        val params = (uri.query ?: "").split('&').mapNotNull { val i = it.indexOf('='); if (i < 0) null else it.substring(0, i) to it.substring(i + 1) }.toMap()
        val authCode = params["authorization_code"]
        // Only the exact text "true" counts as success.
        val success = params["success"] == "true"
        val errorCode = params["errorCode"]

        // errorCode may be null here, which shows the generic message.
        if (!success || authCode == null) {
            showLoginError(errorCode)
            return
        }

        val tokenResponse = onboardApiInterface.authCodeLogin(authCode, "authorization_code")
        if (tokenResponse.isSuccessful) {
            val tokenBody = tokenResponse.body()
            if (tokenBody != null) {
                sharedPrefsStorage.accessToken = tokenBody.access_token
                sharedPrefsStorage.refreshToken = tokenBody.refresh_token
                sharedPrefsStorage.isLoggedIn = true
                sharedPrefsStorage.isSsoLogin = true
                fetchUserAndRegisterDevice()
            } else {
                // Free-text messages like this one match no known code, so they show the generic
                // string.
                showLoginError("Didn't receive any access/refresh token")
            }
        } else {
            // show error
            showLoginError("Error while fetching token: ${tokenResponse.raw().code}: ${tokenResponse.raw().message}")
        }
    }

    fun showLoginError(errorCode: String?) {
        CrashReporter.logger.logError("Login failed: $errorCode")
        errorStringResId.value = when (errorCode) {
            "SSO_LOGIN_DENIED" -> R.string.shared_sso_login_denied_error
            "SSO_USER_NOT_FOUND" -> R.string.shared_sso_user_not_found_error
            else -> R.string.shared_something_went_wrong
        }
        // The same exception is reported for every login failure, whatever the cause.
        errorHandler.reportError(TokenRefreshFailedException)
        navigationTarget.value = NavigationTarget.ONBOARDING
    }

    suspend fun fetchUserAndRegisterDevice() {
        val contactResponse: Response<ContactResponse> = coyoApiInterface.me()
        val contact = contactResponse.body()
        if (!contactResponse.isSuccessful || contact == null) {
            showLoginError("Couldn't fetch users/me")
            return
        }

        sharedPrefsStorage.userId = contact.id
        // selfId is read back from the store, so it is whatever SessionStore returns for the id
        // just written.
        val selfId = sharedPrefsStorage.userId
        val firebaseToken = sharedPrefsStorage.firebaseToken
        // Registration is attempted only when both the Firebase token and the user id are
        // non-blank. Otherwise null falls through to the failure branch below.
        val deviceRegisterResponse = if (firebaseToken.isNotBlank() && selfId.isNotBlank()) {
            coyoApiInterface.registerDeviceAsync(
                selfId,
                RegisterDeviceRequest(
                    "${Build.BRAND} ${Build.MODEL}",
                    firebaseToken
                )
            )
        } else {
            null
        }
        if (deviceRegisterResponse == null || !deviceRegisterResponse.isSuccessful) {
            showLoginError("Couldn't register @Firebase")
            return
        }

        modelSyncer.requestSync()
        modelSyncer.launch { app.sync.ContactChannelCollector(modelSyncer).run() }
        settingsManager.launchSync()
        val result = PermissionResult.LOGIN
        permissionManager.launch { permissionManager.onResult(result) }
        // Contact sync, the collector, settings sync and the login permission result are started
        // without waiting. Only the permission refresh is joined before PROCEED is posted.
        permissionManager.launch { permissionManager.refreshPermissions() }.join()
        navigationTarget.value = NavigationTarget.PROCEED
    }
}
