/*
 * Robolectric tests of the routing done by the launch activity. Each test builds MainActivity,
 * sometimes with a launch intent carrying a notification payload, and checks which activity it
 * starts next and with which extras. Session state is prepared through the standIn rule before the
 * activity is built, so that state is in place when the activity starts. The outcomes covered are:
 * home for a signed-in user; onboarding for a forced password change or no session; and the
 * article, the chat or home for notification payloads.
 */
package com.quaranix.messenger.android.feature.main

import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.Assert.assertTrue
import app.deeplink.ActivityNavigator
import com.quaranix.messenger.android.feature.home.HomeActivity
import standin.StandIn
import app.model.NewsItem
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.io.model.receive.EventType
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import app.data.Channel
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Waits until the activity has started something, then takes that intent. The wait is not
     * asserted, so a timeout shows up as a null intent that fails in the caller.
     */
    private fun firstScreen(launch: android.content.Intent? = null): android.content.Intent {
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // peekNextStartedActivity leaves the intent in place, so the nextStartedActivity call
        // below still returns it.
        standIn.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aSignedInUserStartsOnTheHomeScreen() {
        standIn.signIn("anna")
        assertEquals(HomeActivity::class.java.name, firstScreen().component!!.className)
    }

    @Test
    fun aForcedPasswordChangeComesFirst() {
        standIn.signIn("carla")
        // The flag is set after sign-in so that it applies to the session that was just created.
        standIn.session.setPasswordChangeEnforced(true)
        val next = firstScreen()
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(ActivityNavigator.EXTRA_PASSWORD_CHANGE, false))
    }

    @Test
    fun aFreshInstallStartsOnTheOnboardingScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no session the rule has nothing to wait on. Idling the main looper runs the work
        // posted during setup before the intent is read.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aNotificationOfAnArticleOpensTheArticle() {
        standIn.signIn("anna")
        // The target map carries the article id along with app and sender ids. Only the id is
        // checked on the screen that opens.
        val payload = FirebasePayload(EventType.OPEN_EXTERNAL_BLOG, FirebasePayload.Target(mapOf("id" to "article-1", "appId" to "blog-1", "senderId" to "page-1")))
        val launch = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(ActivityNavigator.EXTRA_PAYLOAD, payload)

        val next = firstScreen(launch)

        assertEquals(BlogArticlesActivity::class.java.name, next.component!!.className)
        // getSerializableExtra without a class argument is deprecated on newer Android APIs, hence
        // the suppression.
        @Suppress("DEPRECATION")
        assertEquals("article-1", (next.getSerializableExtra("newsItem") as NewsItem).id)
        assertTrue(next.getBooleanExtra("fromNotification", false))
    }

    @Test
    fun aNotificationOfAChannelOpensTheChat() {
        standIn.signIn("anna")
        // The channel is stored through the DAO inside offMain before launch, so the payload's id
        // resolves to a stored channel.
        standIn.offMain { standIn.component.channelDaoProvider.get().upsert(listOf(Channel("ch-team", ChannelType.GROUP, "Team", 0L, 0L, null, null, false, false))) }
        val payload = FirebasePayload(EventType.OPEN_CHANNEL, FirebasePayload.Target(mapOf("id" to "ch-team")))
        val launch = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(ActivityNavigator.EXTRA_PAYLOAD, payload)

        val next = firstScreen(launch)

        assertEquals(GroupChannelActivity::class.java.name, next.component!!.className)
        assertEquals("ch-team", next.getStringExtra("channelId"))
        // Opening the chat also fetches the channel from the backend. The query string is cut off,
        // so only the method and path are compared.
        assertTrue(standIn.awaitUntil { "GET /web/message-channels/ch-team" in standIn.backend.requests.map { it.substringBefore('?') } })
    }

    @Test
    fun aNotificationOfAChannelNotStoredOpensTheHomeScreen() {
        standIn.signIn("anna")
        // The payload type is the same as above, but the id was never stored, so the launch falls
        // back to home.
        val payload = FirebasePayload(EventType.OPEN_CHANNEL, FirebasePayload.Target(mapOf("id" to "ch-unknown")))
        val launch = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(ActivityNavigator.EXTRA_PAYLOAD, payload)

        assertEquals(HomeActivity::class.java.name, firstScreen(launch).component?.className)
    }
}
