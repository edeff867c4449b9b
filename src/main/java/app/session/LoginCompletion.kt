package app.session

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import io.reactivex.functions.Consumer

/**
 * Runs when a login succeeded; [kind] 0 keeps the login name, so the login form offers it next time.
 */
class LoginCompletion(
    private val model: OnboardingViewModel,
    private val kind: Int,
    private val username: String,
) : Consumer<Any?> {
    override fun accept(result: Any?) {
        when (kind) {
            0 -> model.sharedPrefsStorage.prefs.getString(KEY_LOGIN_NAME, "").set(username)
        }
    }

    companion object {
        const val KEY_LOGIN_NAME = "key_login_name"
    }
}
