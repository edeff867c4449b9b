/*
 * Robolectric tests of the terms screen. Each test signs a user in through the StandIn rule and
 * turns on the system-wide terms preference. It then checks what follows: the answer buttons, the
 * stored acceptance and the request sent after accepting, or that HomeActivity forwards to the
 * terms screen. The open helper carries the shared setup in a fixed order: sign-in, preference,
 * launch, then a wait for the terms text. The first and third tests use it, while the second
 * starts from HomeActivity instead.
 */
package com.quaranix.messenger.android.feature.terms

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.shownTexts
import standin.termsAcceptance

@RunWith(RobolectricTestRunner::class)
class AcceptTermsActivityTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Returns only after the WebView's last loaded data contains the terms sentence. Clicks and
     * visibility checks then act on a screen whose content has arrived, and the assertion fails
     * the test if it never does.
     */
    private fun open(showOnlyTerms: Boolean): AcceptTermsActivity {
        standIn.signIn("ben")
        standIn.session.prefs.getBoolean("system_wide_terms_required", false).set(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AcceptTermsActivity::class.java)
        // The extra is added only when asked for, so without it the screen opens in its answering
        // form.
        if (showOnlyTerms) intent.putExtra("show_only_terms", true)
        val activity = Robolectric.buildActivity(AcceptTermsActivity::class.java, intent).setup().get()
        val page = activity.findViewById<WebView>(R.id.webView)
        assertTrue(standIn.awaitUntil { shadowOf(page).lastLoadData?.data?.contains("Be kind to your colleagues.") == true })
        return activity
    }

    @Test
    fun acceptingTheTermsIsRecordedAndLeadsHome() {
        val activity = open(showOnlyTerms = false)
        assertEquals(listOf("Accept", "Decline"), shownTexts(activity.findViewById(R.id.footer)))

        activity.findViewById<View>(R.id.acceptButton).performClick()

        // The start of HomeActivity can come after the click, so the test first waits to peek it
        // and only then takes it with nextStartedActivity.
        assertTrue(standIn.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("ACCEPTED", standIn.store.termsAcceptance("u-ben"))
        // The request is matched by prefix, so further query parameters may follow the language.
        assertTrue(standIn.backend.requests.any { it.startsWith("PUT /web/users/u-ben/terms/accept?language=EN") })
    }

    @Test
    fun homeLeadsAUserWhoMustAcceptTheTermsToThem() {
        standIn.signIn("ben")
        standIn.session.prefs.getBoolean("system_wide_terms_required", false).set(true)
        // Marks the session as still needing agreement, which together with the preference should
        // make HomeActivity forward to the terms screen.
        standIn.session.setHasToAgreeTerms(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val started = mutableListOf<String?>()
        assertTrue(standIn.awaitUntil {
            // Drains every activity started so far on each poll, because HomeActivity may start
            // others before the terms screen. generateSequence stops at the first null.
            generateSequence { shadowOf(home).nextStartedActivity }.forEach { started += it.component?.className }
            AcceptTermsActivity::class.java.name in started
        })
    }

    @Test
    fun theReadOnlyTermsOfferNoAnswer() {
        val activity = open(showOnlyTerms = true)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.footer).visibility)
        assertFalse(activity.findViewById<View>(R.id.acceptButton).isShown)
        // Merely showing the read-only terms records no answer for the user.
        assertEquals("", standIn.store.termsAcceptance("u-ben"))
    }
}
