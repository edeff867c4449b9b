/*
 * Checks the single sign-on callback screen against the StandIn rule's backend.
 * redirectAfterSignOn asks the provider page for its redirect without following it. openCallback
 * sends that redirect as a VIEW intent, first asserting that the manifest resolves it to
 * ReceiveSsoCallbackActivity. The success test seeds the session's domain, push token and api
 * context first, then checks the session, the owner of the stored token, the push installation and
 * a later message fetch. The refused test checks the toast and that no token request went out.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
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

@RunWith(RobolectricTestRunner::class)
class ReceiveSsoCallbackActivityTest {

    /**
     * Every helper and assertion goes through this rule's session, store and backend request log.
     */
    @get:Rule
    val standIn = StandIn()

    /** The redirect the identity provider's page answers once [login] signed in there. */
    private fun redirectAfterSignOn(login: String, password: String): Uri {
        val page = "https://${standIn.backend.address}/web/sso/login/tenant-sso?clientType=ENGAGE&username=$login&password=$password"
        // Redirects are turned off, so the response is the redirect itself and its Location header
        // carries the callback URI.
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
        return Uri.parse(response.header("Location"))
    }

    private fun openCallback(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).let { intent ->
        // The redirect reaches the callback screen through its intent filter.
        val resolved = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.resolveActivity(intent, 0)
        // The test fails here if the intent filter stops matching the redirect, before the
        // activity is built directly from the intent.
        assertEquals(ReceiveSsoCallbackActivity::class.java.name, resolved!!.activityInfo.name)
        Robolectric.buildActivity(ReceiveSsoCallbackActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSignOnCallbackTradesTheCodeAndGoesOn() {
        // Points the session at the same backend the redirect came from.
        standIn.session.setDomain(standIn.backend.address)
        standIn.session.prefs.getString("firebase_token", "").set("device-token-1")
        // As the login screen stores it for a provider whose sign-on calls the app back.
        standIn.session.prefs.getString("api_context", "").set("api")

        val activity = openCallback(redirectAfterSignOn("ben", "ben-secret"))

        // The code exchange runs asynchronously, so this waits longer than the default for the
        // activity to finish.
        assertTrue(standIn.awaitUntil(8_000) { activity.isFinishing })
        assertEquals(SpecifyOrganisationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(standIn.session.isLoggedIn)
        assertTrue(standIn.session.isSsoLogin)
        assertEquals("u-ben", standIn.session.userId)
        // The access token kept in the session must belong to the signed-in user in the backend
        // store.
        assertEquals("u-ben", standIn.store.userOfToken(standIn.session.accessToken)!!.getString("id"))
        // single() fails unless exactly one push installation exists, and that one must be
        // registered to the signed-in user.
        assertEquals("u-ben", standIn.store.list("pushInstallations").single().getString("userId"))
        // The message fetch after sign-on goes under /api, the api_context seeded above.
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("GET /api/message-channels/ch-ben/messages") } })
    }

    @Test
    fun aRefusedSignOnShowsTheErrorAndGoesBack() {
        // This is the same flow with a wrong password, and no api_context is seeded here.
        val activity = openCallback(redirectAfterSignOn("ben", "wrong"))

        assertTrue(standIn.awaitUntil { activity.isFinishing })
        assertEquals("The sign-in was cancelled or denied.", ShadowToast.getTextOfLatestToast())
        assertFalse(standIn.session.isLoggedIn)
        // A refused sign-on must never reach the code exchange.
        assertFalse(standIn.backend.requests.any { it.startsWith("POST /api/oauth/token") })
    }
}
