package biometric

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.json.SessionStore

/**
 * Biometric unlock of the app lock: whether the device offers it and whether the user turned it on.
 */
class BiometricSettings(
    private val context: Context,
    private val sessionStore: SessionStore,
) {
    @Suppress("DEPRECATION")
    val isAvailable: Boolean
        get() = FingerprintManagerCompat.from(context).let { it.isHardwareDetected && it.hasEnrolledFingerprints() }

    var isEnabled: Boolean
        get() = sessionStore.isBiometricUnlockEnabled
        set(value) = sessionStore.setBiometricUnlockEnabled(value)

    val isForced: Boolean get() = sessionStore.forcedBiometricUnlock
}
