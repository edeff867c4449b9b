package com.quaranix.messenger.android.feature.settings.password

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import app.dialog.LogoutHandler
import app.errors.ErrorViewModel
import app.json.SessionStore
import biometric.BiometricSettings
import gb.PasswordViewModel
import security.PasswordPolicy

/**
 * The security settings: the app lock password, biometric unlock and resetting the app.
 */
class SecurityViewModel(
    val sessionStore: SessionStore,
    val passwordPolicy: PasswordPolicy,
    val logoutHandler: LogoutHandler,
    val biometricSettings: BiometricSettings,
    val errorViewModel: ErrorViewModel,
    translationsRepository: TranslationsRepository,
) : PasswordViewModel(translationsRepository) {

    /** The texts of a confirmation dialog of the password screen. */
    class PasswordFragmentUIModel(
        val title: String,
        val message: String,
        val positiveButton: String,
        val negativeButton: String,
    )

    /** The label of the reset button, filled from the translations. */
    val resetApp = MediatorLiveData<String>()

    /** What the user picked to reset. */
    val resetOption = MutableLiveData<Any?>()

    val biometricEnabled = MutableLiveData(biometricSettings.isEnabled)

    fun resourceText(@StringRes resId: Int): LiveData<String> = translation(resId)

    fun isPasswordValid(password: String): Boolean = passwordPolicy.isValid(password, sessionStore.appPasswordComplexity)

    fun setBiometricEnabled(enabled: Boolean) {
        biometricSettings.isEnabled = enabled
        biometricEnabled.value = enabled
    }

    /** Resets the app: the session ends and the stored credentials are removed. */
    fun resetAppConfirmed() {
        logoutHandler.performLogout(false, true)
    }
}
