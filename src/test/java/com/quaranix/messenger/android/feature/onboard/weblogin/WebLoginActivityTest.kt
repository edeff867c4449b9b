/*
 * Checks the in-app web login. WebLoginActivity is started with the instance's root URL. The test
 * then performs the page's form login itself over OkHttp, copies the session cookie into the
 * WebView's CookieManager and fires onPageFinished, as a browser would after the form posts. The
 * activity is then expected to start HomeActivity with a signed-in session, and chats are expected
 * to sync under the /web path.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.deeplink.ActivityNavigator
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class WebLoginActivityTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun signingInOnTheInstancesLoginPageReachesHome() {
        standIn.session.setDomain(standIn.backend.address)
        val instance = "https://${standIn.backend.address}"
        // As the login screen opens the instance's own login page.
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebLoginActivity::class.java)
            .putExtra(ActivityNavigator.EXTRA_URL, "$instance/")
        val activity = Robolectric.buildActivity(WebLoginActivity::class.java, intent).setup().get()
        val page = activity.findViewById<WebView>(R.id.webView)
        // The WebView must load exactly the URL passed in EXTRA_URL.
        assertEquals("$instance/", shadowOf(page).lastLoadedUrl)

        // The page's form signs in; the browser keeps the session cookie and reports the page.
        val answer = OkHttpClient().newCall(
            Request.Builder().url("$instance/web/auth/login")
                .post(FormBody.Builder().add("username", "anna").add("password", "anna-secret").build()).build()
        ).execute()
        // Only the name=value part before the first ';' is stored, so attributes such as Path are
        // dropped. The !! fails the test if the login set no cookie.
        CookieManager.getInstance().setCookie(instance, answer.header("Set-Cookie")!!.substringBefore(";"))
        // The shadow WebView loads no pages, so the client's callback is called by hand. This is
        // what makes the activity look for the session.
        shadowOf(page).webViewClient.onPageFinished(page, "$instance/")

        // peekNextStartedActivity leaves the intent in place, so the line below can still consume
        // it.
        assertTrue(standIn.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(standIn.session.isLoggedIn)
        assertEquals("u-anna", standIn.session.userId)
        // The chats sync once the session is there, as after the password sign-in.
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("GET /web/message-channels/ch-ben/messages") } })
    }
}
