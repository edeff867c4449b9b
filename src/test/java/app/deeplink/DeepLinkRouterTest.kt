package app.deeplink

import android.content.Intent
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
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
class DeepLinkRouterTest {

    @get:Rule
    val standIn = StandIn()

    /** Routes [url] from a screen of the app and returns what it started. */
    private fun route(url: String): Intent {
        val screen = Robolectric.buildActivity(EnforceAppUpdateActivity::class.java).setup().get()
        DeepLinkRouter.routerOf(screen).route(url)
        assertTrue(url, standIn.awaitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun anEventLinkOpensTheEvent() {
        standIn.signIn("anna")
        standIn.session.prefs.getStringSet("global_permissions").set(setOf("ACCESS_EVENTS"))

        val next = route("https://${standIn.backend.address}/events/summer-party")

        assertEquals(EventDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("summer-party", next.getStringExtra("eventIdOrSlug"))
    }

    @Test
    fun anotherPageOfTheInstanceOpensSignedInWithTheMagicLink() {
        standIn.signIn("anna")

        val next = route("https://${standIn.backend.address}/help/faq")

        val token = standIn.store.list("magicLinks").single().getString("token")
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertTrue(next.dataString!!, next.dataString!!.startsWith("https://${standIn.backend.address}/help/faq"))
        assertTrue(next.dataString!!, next.dataString!!.contains(token))
    }

    @Test
    fun aLinkOutsideTheInstanceGoesToTheBrowser() {
        standIn.signIn("anna")

        val next = route("https://news.example/today")

        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://news.example/today", next.dataString)
    }
}
