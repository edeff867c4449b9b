package app.session

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import onboarding.OnboardingScreen
import onboarding.OnboardingStepHandler
import app.sync.loadFeatures

/**
 * Runs when a login succeeded; [kind] 0 keeps the login name, which the login form offers next
 * time, loads the feature flags of the new session, and moves on: to the password change when the
 * user has a temporary password, else the login is finished (sync, settings, terms or home).
 */
class LoginCompletion(
    private val model: OnboardingViewModel,
    private val kind: Int,
    private val username: String,
) : Consumer<Any?> {
    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                model.sharedPrefsStorage.prefs.getString(KEY_LOGIN_NAME, "").set(username)
                model.isLoading.postValue(false)
                model.permissionManager.launch { model.permissionManager.loadFeatures() }
                if (model.sharedPrefsStorage.isPasswordChangeEnforced) {
                    model.screenState.postValue(OnboardingScreen.ENFORCE_PASSWORD_CHANGE)
                } else {
                    OnboardingStepHandler(model, 1).invoke(Unit)
                }
            }
        }
    }

    companion object {
        /** The key LoginFragment prefills the user name field from. */
        const val KEY_LOGIN_NAME = "username"
    }
}
