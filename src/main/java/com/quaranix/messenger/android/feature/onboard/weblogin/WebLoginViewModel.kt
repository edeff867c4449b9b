package com.quaranix.messenger.android.feature.onboard.weblogin

import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.sync.AppRepository
import app.sync.ContactSyncCoordinator
import app.sync.UserSyncScope
import app.weblogin.ScreenTransition
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import data.UserProfileRepository
import io.reactivex.Scheduler
import kotlinx.coroutines.launch
import app.sync.loadFeatures
import app.sync.syncUserProfile

/**
 * The sign-in on the instance's web login page. Each loaded page of the instance is checked for
 * a signed-in web session: its cookies are taken over into the app's session, the signed-in user
 * is fetched, and the screen moves on to home.
 */
class WebLoginViewModel(
    val sessionStore: SessionStore,
    val scheduler: Scheduler,
    val workerScheduler: Scheduler,
    val coyoApiInterface: CoyoApiInterface,
    val onboardApiInterface: OnboardApiInterface,
    val userProfileRepository: UserProfileRepository,
    val contactSyncCoordinator: ContactSyncCoordinator,
    val userSyncScope: UserSyncScope,
    val appRepository: AppRepository,
    val errorViewModel: ErrorViewModel,
    val cookieManager: CookieManager,
) : ViewModel() {

    val screenTransition = MutableLiveData(ScreenTransition.LOADING)

    private var checking = false

    fun onPageLoaded(url: String?) {
        if (screenTransition.value == ScreenTransition.LOGGED_IN) return
        screenTransition.value = ScreenTransition.LOADED
        val page = url?.let { Uri.parse(it) } ?: return
        // The domain names the port too when the instance is served on one.
        val host = if (page.port > 0) "${page.host}:${page.port}" else page.host ?: return
        if (!host.equals(sessionStore.domain, ignoreCase = true) || checking) return
        val cookies = cookieManager.getCookie("https://$host") ?: return
        checking = true
        viewModelScope.launch {
            try {
                cookies.split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { sessionStore.addCookie(it) }
                val response = coyoApiInterface.me()
                val me = response.body()
                if (response.isSuccessful && me != null && me.id.isNotEmpty()) {
                    sessionStore.setUserIdValue(me.id)
                    sessionStore.setSsoLogin(true)
                    sessionStore.setLoggedIn(true)
                    // As after the other sign-ins: the colleagues and chats, then the settings,
                    // features and profile of the user.
                    contactSyncCoordinator.sync()
                    appRepository.load()
                    userSyncScope.launch {
                        userSyncScope.loadFeatures()
                        userSyncScope.syncUserProfile()
                    }
                    screenTransition.value = ScreenTransition.LOGGED_IN
                }
            } catch (error: Exception) {
                errorViewModel.handle(error)
            } finally {
                checking = false
            }
        }
    }
}
