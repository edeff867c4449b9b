/*
 * Robolectric tests of onboarding, run against the backend of the standIn rule. They cover the
 * welcome screen, domain entry, sign-in, sign-in providers, forced password change and version
 * checks. The helpers build on each other. startOnboarding opens the intent that MainActivity
 * starts; enterDomain taps on to the domain step and submits an address; signIn goes on with
 * credentials. Each test then polls for a started activity, a toast or a view. It confirms what
 * reached the server through the session, the store records or the backend's request log.
 */
package com.quaranix.messenger.android.feature.onboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import app.deeplink.ActivityNavigator
import com.quaranix.miko.engage.android.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * The !! makes a missing id fail at the lookup rather than later.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun text(activity: Activity, id: Int) = activity.view<TextView>(id).text.toString()

    /** The onboarding screen as the launcher's first screen opens it. */
    private fun startOnboarding(): Activity {
        // No session exists, so MainActivity leads to onboarding. Opening the intent that
        // MainActivity started keeps its extras exactly as the app sets them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        standIn.awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(main).nextStartedActivity
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // The welcome button appears asynchronously after setup. This wait is not asserted.
        standIn.awaitUntil { onboarding.findViewById<View>(R.id.buttonLetsGo) != null }
        return onboarding
    }

    /** From the welcome screen through the domain screen with [address] typed. */
    private fun enterDomain(address: String): Activity {
        val onboarding = startOnboarding()
        onboarding.view<View>(R.id.buttonLetsGo).performClick()
        // The domain step shows inside the same activity, so the same instance is returned.
        standIn.awaitUntil { onboarding.findViewById<View>(R.id.domain) != null }
        onboarding.view<EditText>(R.id.domain).setText(address)
        // No wait follows this tap. Callers wait for whatever the address leads to: the login
        // step, an error, or a started activity.
        onboarding.view<View>(R.id.buttonNext).performClick()
        return onboarding
    }

    private fun signIn(name: String, password: String): Activity {
        val onboarding = enterDomain(standIn.backend.address)
        assertTrue(standIn.awaitUntil { onboarding.findViewById<View>(R.id.loginButton)?.isShown == true })
        onboarding.view<EditText>(R.id.emailInput).setText(name)
        onboarding.view<EditText>(R.id.passwordInput).setText(password)
        // The click waits for the button to become enabled after typing. This wait is not asserted
        // either.
        standIn.awaitUntil { onboarding.view<View>(R.id.loginButton).isEnabled }
        onboarding.view<View>(R.id.loginButton).performClick()
        return onboarding
    }

    @Test
    fun signInOnTheOnboardingScreensReachesHome() {
        val onboarding = startOnboarding()
        assertEquals("Your company, in one app", text(onboarding, R.id.textViewHeadline))
        assertEquals("Let's go", text(onboarding, R.id.buttonLetsGo))
        assertEquals("Privacy policy", text(onboarding, R.id.textViewPrivacy))

        val signedIn = signIn("anna", "anna-secret")
        // Sign-in and the steps after it can take longer, hence the 8_000 wait.
        assertTrue(standIn.awaitUntil(8_000) { shadowOf(signedIn).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(signedIn).nextStartedActivity.component!!.className)
        assertTrue(standIn.session.isLoggedIn)
        assertEquals("u-anna", standIn.session.userId)
        // An exact match means the login request was sent without a query string.
        assertTrue("POST /web/auth/login" in standIn.backend.requests)
        // The next login offers the name again.
        assertEquals("anna", standIn.session.prefs.getString("username", "").get())
    }

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        val onboarding = signIn("anna", "wrong")
        // The test waits for any toast before comparing the text, so a wrong message fails with
        // both texts shown.
        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("E-mail or password is wrong.", ShadowToast.getTextOfLatestToast())
        assertFalse(standIn.session.isLoggedIn)
        assertTrue(onboarding.view<View>(R.id.loginButton).isShown)
        // No activity was started, so the user remains on the login step.
        assertEquals(null, shadowOf(onboarding).nextStartedActivity)
    }

    @Test
    fun blankCredentialsAreRefusedWithoutARequest() {
        val onboarding = enterDomain(standIn.backend.address)
        assertTrue(standIn.awaitUntil { onboarding.findViewById<View>(R.id.loginButton)?.isShown == true })
        onboarding.view<EditText>(R.id.emailInput).setText("anna")
        // A password made only of spaces counts as blank.
        onboarding.view<EditText>(R.id.passwordInput).setText("  ")
        // The result is ignored. The call only gives the app time to react to the typed text
        // before the click.
        standIn.awaitUntil(500) { false }
        onboarding.view<View>(R.id.loginButton).performClick()
        standIn.awaitUntil(500) { false }
        assertEquals("Please enter your e-mail address and password.", ShadowToast.getTextOfLatestToast())
        // startsWith matches the login path with or without a query.
        assertFalse(standIn.backend.requests.any { it.startsWith("POST /web/auth/login") })
    }

    @Test
    fun anAddressWithoutABackendShowsTheDomainError() {
        // Nothing answers on port 1 of the loopback address, so the domain check cannot reach a
        // backend.
        val onboarding = enterDomain("127.0.0.1:1")
        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() != null })
        // Two signals are checked: a toast with the shared unknown-host string and the error text
        // on the field. The login step never appears.
        assertEquals(onboarding.getString(R.string.shared_unknown_host_exception), ShadowToast.getTextOfLatestToast())
        assertEquals("No server was found at this address.", onboarding.view<com.google.android.material.textfield.TextInputLayout>(R.id.domainLayout).error)
        assertEquals(null, onboarding.findViewById<View>(R.id.loginButton))
    }

    @Test
    fun aBackendTooOldForTheAppIsRefused() {
        // The version record gets major 11 before the domain is checked, and the test expects the
        // app to refuse that backend.
        standIn.store.record("version").put("major", 11)
        val onboarding = enterDomain(standIn.backend.address)
        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("This server runs a version the app does not support.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, onboarding.findViewById<View>(R.id.loginButton))
    }

    /** The login screen's providers, then a tap on the first; what the onboarding opens next. */
    private fun tapFirstProvider(): Intent {
        val onboarding = enterDomain(standIn.backend.address)
        val shown = listOf("Sign in with Tenant Login", "Sign in with Microsoft 365")
        // The shown texts are compared as a whole list, so an extra or reordered provider fails
        // the wait.
        assertTrue(standIn.awaitUntil { onboarding.findViewById<RecyclerView>(R.id.recyclerView)?.let(::shownTexts) == shown })
        onboarding.view<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.authProviderButton).performClick()
        assertTrue(standIn.awaitUntil { shadowOf(onboarding).peekNextStartedActivity() != null })
        return shadowOf(onboarding).nextStartedActivity
    }

    @Test
    fun aSignInProviderOfTheLoginScreenSignsInThroughItsPageAndTheCallback() {
        // An instance whose sign-on calls the app back, on a device with a push token.
        standIn.session.prefs.getBoolean("key_sso_callback_supported", false).set(true)
        standIn.session.prefs.getString("firebase_token", "").set("device-token-1")
        // The started intent's data is the provider page. Because the callback is supported, the
        // URL carries clientType=ENGAGE.
        val page = tapFirstProvider().dataString
        assertEquals("https://${standIn.backend.address}/web/sso/login/tenant-sso?clientType=ENGAGE", page)
        // The provider's page signs ben in and sends the browser back to the app.
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url("$page&username=ben&password=ben-secret").build()).execute()
        // The callback screen gets a VIEW intent on that URI, the way a browser would open it.
        val callback = Robolectric.buildActivity(ReceiveSsoCallbackActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(answer.header("Location")))).setup().get()
        assertTrue(standIn.awaitUntil(8_000) { callback.isFinishing })
        assertEquals("u-ben", standIn.session.userId)
        assertTrue(standIn.session.isSsoLogin)
        // The login step was built from the provider list fetched from the backend.
        assertTrue("GET /web/sso/providers" in standIn.backend.requests)
    }

    @Test
    fun withoutTheCallbackAProvidersPageOpensInTheWebLogin() {
        // Without the callback preference, the same tap opens WebLoginActivity with a URL that has
        // no clientType. api_context is stored as web.
        val next = tapFirstProvider()
        assertEquals(WebLoginActivity::class.java.name, next.component!!.className)
        assertEquals("https://${standIn.backend.address}/web/sso/login/tenant-sso", next.getStringExtra(ActivityNavigator.EXTRA_URL))
        assertEquals("web", standIn.session.prefs.getString("api_context", "").get())
    }

    @Test
    fun theTenantsOwnTextsTakeThePlaceOfTheAppsOnTheNextStart() {
        val signedIn = signIn("anna", "anna-secret")
        assertTrue(standIn.awaitUntil(8_000) { shadowOf(signedIn).peekNextStartedActivity() != null })
        // Sign-in also fetches the tenant's translation bundle for English.
        assertTrue("GET /web/i18n/bundles/MOBILE-TRANSLATIONS-ADAPTER/messages?language=en&fallbackLanguage=en" in standIn.backend.requests)

        // Kept for the starts to come.
        assertTrue("Welcome to the tenant's intranet" in standIn.session.prefs.getString("key_custom_translations", "").get())
        // The test expects the stored translations to outlive clearSession. The next welcome
        // screen shows them in the headline, while the button keeps the app's own text.
        standIn.session.clearSession()
        val onboarding = startOnboarding()
        assertEquals("Welcome to the tenant's intranet", text(onboarding, R.id.textViewHeadline))
        assertEquals("Let's go", text(onboarding, R.id.buttonLetsGo))
    }

    private fun changePassword(onboarding: Activity, current: String, new: String, repeated: String) {
        // The password step follows sign-in after several requests, hence the 8_000 wait.
        assertTrue(standIn.awaitUntil(8_000) { onboarding.findViewById<View>(R.id.buttonSave)?.isShown == true })
        // The label check confirms that the save button shown belongs to the password step.
        assertTrue(standIn.awaitUntil { text(onboarding, R.id.buttonSave) == "Save password" })
        onboarding.view<EditText>(R.id.editCurrentPassword).setText(current)
        onboarding.view<EditText>(R.id.editNewPassword).setText(new)
        onboarding.view<EditText>(R.id.editRepeatNewPassword).setText(repeated)
        onboarding.view<View>(R.id.buttonSave).performClick()
    }

    @Test
    fun aTemporaryPasswordIsReplacedBeforeHome() {
        // This account's sign-in ends on the password step instead of home.
        val onboarding = signIn("carla", "carla-secret")
        changePassword(onboarding, "carla-secret", "carla-new-secret", "carla-new-secret")

        assertTrue(standIn.awaitUntil(8_000) { shadowOf(onboarding).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        // The store holds the new password, so the change reached the backend.
        assertEquals("carla-new-secret", standIn.store.userByLogin("carla")!!.getString("password"))
        assertFalse(standIn.session.isPasswordChangeEnforced)
    }

    @Test
    fun aNewPasswordThatIsNotRepeatedIsRefused() {
        val onboarding = signIn("carla", "carla-secret")
        changePassword(onboarding, "carla-secret", "carla-new-secret", "carla-other")

        // The wait is fixed because nothing apart from the toast can be waited on.
        standIn.awaitUntil(500) { false }
        assertEquals("The new passwords do not match.", ShadowToast.getTextOfLatestToast())
        assertEquals("carla-secret", standIn.store.userByLogin("carla")!!.getString("password"))
        // No PUT was sent, which shows that the app itself refused the mismatch.
        assertFalse(standIn.backend.requests.any { it.startsWith("PUT /web/users/me/password") })
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedByTheBackend() {
        val onboarding = signIn("carla", "carla-secret")
        changePassword(onboarding, "not-carlas", "carla-new-secret", "carla-new-secret")

        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() == "The current password is wrong." })
        assertEquals("carla-secret", standIn.store.userByLogin("carla")!!.getString("password"))
        // The flag stays set, so the session still requires a new password.
        assertTrue(standIn.session.isPasswordChangeEnforced)
    }

    @Test
    fun signingOutOnThePasswordStepEndsTheSession() {
        val onboarding = signIn("carla", "carla-secret")
        assertTrue(standIn.awaitUntil(8_000) { onboarding.findViewById<View>(R.id.textViewLogout)?.isShown == true })
        // The token is the value after '=' in the session's only cookie. single() fails if there
        // are no cookies or several.
        val cookie = standIn.session.cookies.single().substringAfter("=")

        onboarding.view<View>(R.id.textViewLogout).performClick()

        assertTrue(standIn.awaitUntil { onboarding.findViewById<View>(R.id.buttonLetsGo) != null })
        // The store no longer maps the token to a user, so signing out ended the session on the
        // backend too.
        assertEquals(null, standIn.store.userOfToken(cookie))
        assertFalse(standIn.session.isLoggedIn)
    }

    @Test
    fun aRetiredAppVersionIsSentToTheStore() {
        // retiredClients lists mobile-app-android, and the test expects this app to match that
        // entry once the domain is checked.
        standIn.store.record("version").put("retiredClients", org.json.JSONArray(listOf("mobile-app-android")))
        val onboarding = enterDomain(standIn.backend.address)

        assertTrue(standIn.awaitUntil { shadowOf(onboarding).peekNextStartedActivity() != null })
        val intent = shadowOf(onboarding).nextStartedActivity
        assertEquals(EnforceAppUpdateActivity::class.java.name, intent.component!!.className)
        // The update screen is built from the captured intent so that its button can be tapped.
        val update = Robolectric.buildActivity(EnforceAppUpdateActivity::class.java, intent).setup().get()
        assertEquals("Update", text(update, R.id.updateButton))
        update.view<View>(R.id.updateButton).performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is a market URI for the app's own package.
        assertEquals("market://details?id=${update.packageName}", store.dataString)
    }
}
