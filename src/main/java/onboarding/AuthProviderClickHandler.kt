package onboarding

import com.quaranix.messenger.android.io.model.receive.AuthProvider

/**
 * Receives the tap on one of the sign-in provider buttons of the login screen.
 */
interface AuthProviderClickHandler {
    fun onSsoProviderClick(authProvider: AuthProvider)
}
