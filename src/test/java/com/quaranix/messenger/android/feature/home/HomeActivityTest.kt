/*
 * Tests the home screen's bottom navigation and tab fragments, the feeds badge, the extras that
 * select a tab or open a news article, and the maintenance snackbar. Each test first grants the
 * user extra permissions through signInHolding. Most then start home through startHome, which
 * waits for the notifications status request and a further second before returning. Tab fragments
 * are looked up in hostFragmentManager by tags beginning with tag_. Extras the screen has handled
 * are expected to be removed from its intent.
 */
package com.quaranix.messenger.android.feature.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.errors.EventData
import app.model.NewsItem
import com.google.android.material.snackbar.Snackbar
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule val standIn = StandIn()

    /**
     * With these permissions added to the data file's own, the first test expects all five
     * navigation items to be visible.
     */
    private val allTabs = arrayOf("ACCESS_APPS", "ACCESS_TIMELINE", "USE_MESSAGING", "SEARCH", "ACCESS_COLLEAGUE_LIST")

    @Test
    fun homeShell() {
        standIn.signInHolding("anna", *allTabs)
        val home = standIn.startHome()
        val navigation = home.binding.bottomNavigation
        val menu = navigation.menu
        // Item ids 0 to 4 must all be visible when every permission is held.
        assertEquals(listOf(true, true, true, true, true), (0..4).map { menu.findItem(it).isVisible })
        assertTrue(home.feedsFragment!!.isVisible)

        // Visits tabs 1 to 4 and ends back on 0, each time waiting until exactly one visible
        // fragment carries a tag_ tag.
        for (tab in listOf(1, 2, 3, 4, 0)) {
            navigation.selectedItemId = tab
            standIn.awaitUntil { home.hostFragmentManager.fragments.single { it.isVisible && it.tag?.startsWith("tag_") == true } != null }
        }
        // Item 4 is the menu tab, tagged tag_menu_navigations_fragment; selecting it hides the
        // feeds fragment.
        navigation.selectedItemId = 4
        standIn.awaitUntil { home.hostFragmentManager.findFragmentByTag("tag_menu_navigations_fragment")!!.isVisible }
        assertFalse(home.feedsFragment!!.isVisible)

        // Anna has two notifications she has not seen: the feeds tab, whose toolbar leads to them,
        // shows a badge.
        assertTrue(standIn.awaitUntil { navigation.getBadge(0)?.isVisible == true })
    }

    @Test
    fun theFeedsBadgeGoesOnceTheNotificationsAreSeen() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        // Built through the controller rather than startHome, so the test can later pause and
        // resume the same activity.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)).setup()
        val navigation = controller.get().binding.bottomNavigation
        assertTrue(standIn.awaitUntil { navigation.getBadge(0)?.isVisible == true })

        // Marks every stored notification as seen; the pause and resume are expected to make home
        // read the state again and hide the badge.
        standIn.store.list("notifications").forEach { it.put("seen", true) }
        controller.pause().resume()
        assertTrue(standIn.awaitUntil { navigation.getBadge(0)?.isVisible == false })
    }

    @Test
    fun theTabToSelectExtraSelectsThatTabOnce() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        // The extra's value 4 is the menu tab's item id.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("key_tab_to_select", 4)
        val home = standIn.startHome(intent)
        assertEquals(4, home.binding.bottomNavigation.selectedItemId)
        assertTrue(home.hostFragmentManager.findFragmentByTag("tag_menu_navigations_fragment")!!.isVisible)
        // The extra is removed once handled, which is what makes the selection happen only once.
        assertFalse(home.intent.hasExtra("key_tab_to_select"))
    }

    @Test
    fun aNotificationsNewsItemOpensItsArticle() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        val news = NewsItem("art-summer", "u-anna", "app-news")
        // Both extras, fromNotification and fromExternal, must each lead to the article screen
        // carrying the same news item.
        for (extra in listOf("fromNotification", "fromExternal")) {
            val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
                .putExtra(extra, true).putExtra("newsItem", news)
            val home = standIn.startHome(intent)
            // Home starts the article screen by itself during setup, so the recorded start is read
            // straight after startHome.
            val next = shadowOf(home).nextStartedActivity
            assertEquals(BlogArticlesActivity::class.java.name, next.component!!.className)
            assertEquals("art-summer", (next.getSerializableExtra("newsItem") as NewsItem).id)
            assertFalse(home.intent.hasExtra(extra))
        }
    }

    @Test
    fun theMaintenanceNoticeShowsWhileTheBackendAnnouncesOne() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        val home = standIn.startHome()
        // The error view model comes from the component and is cast to ErrorViewModel so the test
        // can set its state directly.
        val errors = standIn.component.errorViewModelProvider.get() as app.errors.ErrorViewModel

        // A failed request while the backend is not in maintenance shows no notice.
        errors.setErrorState(EventData.SOMETHING_WENT_WRONG)
        // An error state makes home request the public maintenance status, and the check below
        // waits for that request.
        standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("GET /web/maintenance/public") } }
        // Half a second with a never-true condition lets any snackbar appear before asserting that
        // none was shown.
        standIn.awaitUntil(500) { false }
        assertNull((home.snackBarFactory as snackbar.DefaultSnackBarFactory).shown())

        // Turns maintenance on in the store with its own message; the check below expects the
        // app's fixed text, not that message.
        standIn.store.record("maintenance").put("enabled", true).put("message", "Back at noon")
        // Going to OK and back gives home a fresh error change to react to, now with maintenance
        // on.
        errors.setErrorState(EventData.OK)
        errors.setErrorState(EventData.SOMETHING_WENT_WRONG)
        assertTrue(standIn.awaitUntil { (home.snackBarFactory as snackbar.DefaultSnackBarFactory).shown()?.isShown == true })
        val text = (home.snackBarFactory as snackbar.DefaultSnackBarFactory).shown()!!.view
            .findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        assertEquals("The platform is being maintained. Some functions may be unavailable.", text)
    }

    /**
     * mSnackBar is read inside runCatching, so a read that throws counts as no snackbar shown.
     */
    private fun snackbar.DefaultSnackBarFactory.shown(): Snackbar? = runCatching { mSnackBar }.getOrNull()
}
