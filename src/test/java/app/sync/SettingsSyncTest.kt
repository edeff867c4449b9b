/*
 * Checks what the application's onCreate fetches from the backend, both for a signed-in user and
 * with no user. Each test seeds the StandIn rule's store or session first and then calls onCreate
 * by hand. The synced results arrive after onCreate returns, so each test polls with awaitUntil
 * until they show up in the session's preferences, languages, profile fields or permissions. Only
 * then does it assert on the individual values.
 */
package app.sync

import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.CoyoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class SettingsSyncTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * This is a getter, so each access reads the prefs of the current session rather than a value
     * captured when the rule was built.
     */
    private val prefs get() = standIn.session.prefs

    @Test
    fun theAppStartSyncsTheSettingsFeaturesAndProfileOfASignedInUser() {
        standIn.signIn("anna")
        // The store is changed before onCreate so that the first sync already sees push turned
        // off. The push check below expects exactly this value.
        standIn.store.record("settings").put("pushNotificationsActive", "false")
        // Activating FR here is what lets the active-language count reach 3 and the language set
        // equal EN, DE and FR.
        standIn.store.list("languages").first { it.getString("language") == "FR" }.put("active", true)

        // onCreate runs again on the application Robolectric already created, so the startup sync
        // runs after the sign-in and store changes above.
        ApplicationProvider.getApplicationContext<CoyoApplication>().onCreate()

        // The features are stored one after the other: "home_app" comes after the stories flag.
        assertTrue(standIn.awaitUntil(8_000) { standIn.session.activeLanguages.size == 3 && prefs.getBoolean("engage_stories_enabled", false).get() && !prefs.getBoolean("home_app", true).get() })
        assertFalse(prefs.getBoolean("system_wide_push_activated", true).get())
        assertTrue(prefs.getBoolean("system_wide_terms_required", false).get())
        assertTrue(prefs.getBoolean("news_button_at_en", false).get())
        assertTrue(prefs.getBoolean("coyo_analytics_enabled", false).get())
        assertTrue(standIn.session.profileFields.contains("About me"))
        assertEquals(setOf("EN", "DE", "FR"), standIn.session.activeLanguages.toSet())
        // The profile request gets its own wait, because the wait above only covers languages and
        // feature flags.
        assertTrue(standIn.awaitUntil { "GET /web/users/me" in standIn.backend.requests })
        assertTrue(standIn.awaitUntil { standIn.session.globalPermissions.contains("CREATE_WORKSPACE") })
        // The content language stays EN even though FR was activated above.
        assertEquals("EN", prefs.getString("key_content_language", "").get())
    }

    @Test
    fun nothingIsSyncedWithoutASignedInUser() {
        ApplicationProvider.getApplicationContext<CoyoApplication>().onCreate()
        // The condition never holds, so the call only waits out its timeout. This gives any sync
        // time to send requests before the check.
        standIn.awaitUntil(1_000) { false }
        // Only requests whose paths start with the settings or features endpoints count here.
        assertFalse(standIn.backend.requests.any { it.startsWith("GET /web/settings") || it.startsWith("GET /web/features") })
    }

    @Test
    fun aTemporaryPasswordEnforcesThePasswordChange() {
        // The test expects this user's account to carry a temporary password, which the session
        // must report as an enforced password change.
        standIn.signIn("carla")
        ApplicationProvider.getApplicationContext<CoyoApplication>().onCreate()
        assertTrue(standIn.awaitUntil(8_000) { standIn.session.isPasswordChangeEnforced })
    }
}
