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
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import util.LiveEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

    /** Emits once the app was reset, so the screen leads to the sign-in. */
    val appReset = LiveEvent<Boolean>()

    /** Resets the app: the session ends and the stored credentials are removed. */
    fun resetAppConfirmed() {
        viewModelScope.launch(Dispatchers.IO) {
            logoutHandler.performLogout(false, true)
            appReset.postValue(true)
        }
    }

    /** Whether an app lock secret is set. */
    fun hasLockPassword(): Boolean = sessionStore.hasPinCode()

    /** Keeps [secret] as the app lock's secret: salted and hashed, never as typed. */
    fun saveLockPassword(secret: String) {
        val salt = ByteArray(SALT_BYTES).also { SecureRandom().nextBytes(it) }
        sessionStore.prefs.getString("key_encrypted_salt", "").set(Base64.encodeToString(salt, Base64.NO_WRAP))
        sessionStore.prefs.getString("key_encrypted_lock_password", "").set(hash(secret, salt))
    }

    /** Whether [secret] is the app lock's secret. */
    fun isLockPassword(secret: String): Boolean {
        val salt = Base64.decode(sessionStore.encryptedSalt, Base64.NO_WRAP)
        return sessionStore.encryptedLockPassword.isNotEmpty() && hash(secret, salt) == sessionStore.encryptedLockPassword
    }

    private fun hash(secret: String, salt: ByteArray): String {
        val spec = PBEKeySpec(secret.toCharArray(), salt, HASH_ROUNDS, HASH_BITS)
        return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, Base64.NO_WRAP)
    }

    private companion object {
        const val SALT_BYTES = 16
        const val HASH_ROUNDS = 10_000
        const val HASH_BITS = 256
    }
}
