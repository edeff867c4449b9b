/*
 * Checks the about screen for a signed-in user in three steps: the version texts and backend
 * address it shows, the web pages that its two legal entries open, and its two switches, which
 * should each flip one of the session's consent flags. The test waits for the "Server version"
 * label before it reads any text, because the screen fills in after setup. The switch step relies
 * on the analytics switch coming before the crash-report switch in the view tree.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.shownTexts
import standin.tapText

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @get:Rule val standIn = StandIn()

    @Test
    fun aboutShowsTheVersionsAndDomainLeadsToTheTextsAndKeepsTheSwitches() {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AboutActivity::class.java)
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Without this poll, the containsAll check below could run before the versions are on
        // screen.
        standIn.awaitUntil { "Server version" in root.shownTexts() }
        assertTrue(root.shownTexts().containsAll(listOf("44.0.0", standIn.backend.address, "6.19.0 (2090884766)")))

        root.tapText("Privacy policy")
        assertEquals("https://privacy.example/app", shadowOf(activity).nextStartedActivity.dataString)
        root.tapText("Legal information")
        assertEquals("https://legal.example/app", shadowOf(activity).nextStartedActivity.dataString)

        // The analytics and crash report switches, in their order on the screen.
        val switches = mutableListOf<CompoundButton>()
        // Depth-first pre-order walk, so the list follows view-tree order. Any CompoundButton
        // placed earlier in the tree would shift the indexes used below.
        fun collect(view: View) {
            if (view is CompoundButton) switches += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // The flags are read before the clicks, so the checks expect the inverse of whatever the
        // session held. For example, analytics false before the click must be true after it.
        val analytics = standIn.session.isFirebaseAnalyticsEnabledByUser
        val crashReports = standIn.session.isFirebaseCrashlyticsEnabledByUser
        switches[0].performClick()
        switches[1].performClick()
        assertEquals(!analytics, standIn.session.isFirebaseAnalyticsEnabledByUser)
        assertEquals(!crashReports, standIn.session.isFirebaseCrashlyticsEnabledByUser)
    }
}
