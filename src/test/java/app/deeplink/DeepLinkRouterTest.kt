/*
 * Checks under Robolectric which screen the deep link router starts for each kind of link.
 * Instance addresses of events, posts, pages, communities, files and wikis open their detail
 * screens with the id or slug as an extra. Other instance pages and outside addresses open as
 * ACTION_VIEW intents, and a contact link opens the profile. A link to the page already shown
 * starts nothing. Each test signs a user in through the standIn rule and grants the permissions
 * the module needs. It then routes from a freshly set up screen and reads the started intent from
 * that screen's shadow.
 */
package app.deeplink

import android.content.Intent
import app.filedetails.FileKey
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class DeepLinkRouterTest {

    @get:Rule
    val standIn = StandIn()

    /** Routes [url] from a screen of the app and returns what it started. */
    private fun route(url: String): Intent {
        // The router is built from this activity, so the activity's shadow records whatever the
        // router starts.
        val screen = Robolectric.buildActivity(EnforceAppUpdateActivity::class.java).setup().get()
        DeepLinkRouter.routerOf(screen).route(url)
        // Routing finishes asynchronously, so the test polls until an activity was started; if
        // that times out, the message lists the URL and the backend requests made.
        assertTrue("$url ${standIn.backend.requests}", standIn.awaitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        // Unlike peekNextStartedActivity, this takes the intent off the shadow's queue.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun anEventLinkOpensTheEvent() {
        standIn.signIn("anna")
        // The event route is tested with ACCESS_EVENTS granted, written straight into the
        // session's preferences.
        standIn.session.prefs.getStringSet("global_permissions").set(setOf("ACCESS_EVENTS"))

        val next = route("https://${standIn.backend.address}/events/summer-party")

        assertEquals(EventDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("summer-party", next.getStringExtra("eventIdOrSlug"))
    }

    @Test
    fun anotherPageOfTheInstanceOpensSignedInWithTheMagicLink() {
        standIn.signIn("anna")

        val next = route("https://${standIn.backend.address}/help/faq")

        // single() also asserts that exactly one magic link was created; its token must then
        // appear in the address that is opened.
        val token = standIn.store.list("magicLinks").single().getString("token")
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertTrue(next.dataString!!, next.dataString!!.startsWith("https://${standIn.backend.address}/help/faq"))
        assertTrue(next.dataString!!, next.dataString!!.contains(token))
    }

    @Test
    fun aLinkOutsideTheInstanceGoesToTheBrowser() {
        standIn.signIn("anna")

        // A host other than the backend address is handed out unchanged as ACTION_VIEW.
        val next = route("https://news.example/today")

        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://news.example/today", next.dataString)
    }

    /** Signs Anna in with the global permissions the linked modules ask for. */
    @Test
    fun aLinkToTheScreenShownSaysSoAndOpensNothing() {
        standIn.signIn("anna")
        val screen = Robolectric.buildActivity(EnforceAppUpdateActivity::class.java).setup().get()
        val url = "https://${standIn.backend.address}/events/summer-party"

        // A currentUrl equal to the target marks the link as pointing to the screen already shown.
        DeepLinkRouter.routerOf(screen).route(url, currentUrl = url)

        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() == "You are already here." })
        // This is checked only after the toast was seen, so the absence of a started activity is
        // not just routing that has not finished yet.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Shared sign-in for the tests whose routes check a module permission; the given set replaces
     * any global permissions stored before.
     */
    private fun signInWith(vararg permissions: String) {
        standIn.signIn("anna")
        standIn.session.prefs.getStringSet("global_permissions").set(permissions.toSet())
    }

    @Test
    fun aPostLinkOpensThePost() {
        signInWith("ACCESS_BLOGS")

        val next = route("https://${standIn.backend.address}/timeline/item/t-ben-1")

        assertEquals(TimelineDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("t-ben-1", next.getStringExtra("timelineItemId"))
    }

    @Test
    fun aPageLinkOpensThePage() {
        signInWith("ACCESS_PAGES")

        val next = route("https://${standIn.backend.address}/pages/human-resources")

        // Page links open CybeTorActivity, with the slug from the path as pageItemId.
        assertEquals(CybeTorActivity::class.java.name, next.component!!.className)
        assertEquals("human-resources", next.getStringExtra("pageItemId"))
    }

    @Test
    fun aCommunityLinkOpensTheCommunity() {
        signInWith("ACCESS_WORKSPACES")

        val next = route("https://${standIn.backend.address}/workspaces/running-club")

        assertEquals(CommunityDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("running-club", next.getStringExtra("communityId"))
    }

    @Test
    fun aFileLinkOpensTheFile() {
        standIn.signIn("anna")

        // The path carries the page before the file id; only the last segment, f-travel, is
        // checked as the FileKey id.
        val next = route("https://${standIn.backend.address}/files/p-hr/f-travel")

        assertEquals(FileDetailsActivity::class.java.name, next.component!!.className)
        // getSerializableExtra(String) is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals("f-travel", (next.getSerializableExtra("ARG_FILE") as FileKey).id)
    }

    @Test
    fun aColleagueLinkOpensTheProfile() {
        standIn.signIn("anna")

        val next = route("contact://@u-ben")

        assertEquals(ContactDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("u-ben", next.getStringExtra("contactId"))
    }

    @Test
    fun aProfileLinkOfTheInstanceOpensThePageOfAColleagueFound() {
        standIn.signIn("anna")

        // An instance profile address is expected as an ACTION_VIEW intent carrying the address
        // unchanged, not as a profile screen.
        val next = route("https://${standIn.backend.address}/profile/u-ben")

        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://${standIn.backend.address}/profile/u-ben", next.dataString)
    }

    @Test
    fun aWikiLinkOpensTheWiki() {
        signInWith("ACCESS_PAGES")

        // The wiki path nests under a page; the id after apps/wiki/ becomes wikiAppId, with
        // ACCESS_PAGES granted.
        val next = route("https://${standIn.backend.address}/pages/p-hr/apps/wiki/app-hr-wiki")

        assertEquals(WikiAppActivity::class.java.name, next.component!!.className)
        assertEquals("app-hr-wiki", next.getStringExtra("wikiAppId"))
    }
}
