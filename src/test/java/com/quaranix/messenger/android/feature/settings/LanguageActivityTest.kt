/*
 * Checks that LanguageActivity lists only the languages the backend offers, stores a tapped one on
 * the user record and in the session, and sends no second update when the current language is
 * tapped again.
 */
package com.quaranix.messenger.android.feature.settings

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts
import standin.tapText

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @get:Rule val standIn = StandIn()

    @Test
    fun theAppLanguageIsChosenFromTheInstancesLanguagesAndStoredThere() {
        standIn.signIn("anna")
        // As the settings' content language row starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LanguageActivity::class.java)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(standIn.awaitUntil { root.shownTexts().containsAll(listOf("English", "Deutsch")) })
        // A language missing from the instance's list must not be shown.
        assertFalse("Français" in root.shownTexts())

        root.tapText("Deutsch")
        // The choice is stored through the backend, so the test waits for the user record to
        // change.
        assertTrue(standIn.awaitUntil { standIn.store.user("u-anna")!!.getString("language") == "DE" })
        assertEquals("DE", standIn.session.contentLanguage)

        // The language already chosen is not sent again.
        root.tapText("Deutsch")
        // This gives a second request time to appear, if one were sent.
        standIn.awaitUntil(500) { false }
        // Exactly one PUT to a language path means the repeated tap sent nothing.
        assertEquals(1, standIn.backend.requests.count { it.startsWith("PUT") && it.contains("/language") })
    }
}
