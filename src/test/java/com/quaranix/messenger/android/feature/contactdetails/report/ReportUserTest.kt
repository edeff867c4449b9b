/*
 * Reports a colleague from their profile under Robolectric with anna signed in. The toolbar's
 * report item starts the report activity, and the test reads and drives its Compose screen through
 * ComposeNodes. The send button stays disabled until a reason is typed. Sending finishes the
 * screen and stores exactly one report, and anna's own profile has no report item.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.miko.engage.android.R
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
import standin.ComposeNodes
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class ReportUserTest {
    @get:Rule val standIn = StandIn()

    private fun profile(contactId: String) = Robolectric.buildActivity(ContactDetailsActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ContactDetailsActivity::class.java).putExtra("contactId", contactId)).setup().get()

    @Test
    fun aColleagueIsReportedFromTheirProfile() {
        standIn.signIn("anna")
        val ben = profile("u-ben")
        // performIdentifierAction returns whether the item's action was performed, so a missing
        // report item fails here.
        assertTrue(ben.binding.toolbar.menu.performIdentifierAction(R.id.reportUser, 0))
        val report = Robolectric.buildActivity(ReportUserActivity::class.java, shadowOf(ben).nextStartedActivity).setup().get()
        val screen = ComposeNodes(report.window.decorView)
        // No reason given: there is nothing to send.
        assertFalse(screen.enabled("Send report"))

        screen.type("Rude messages in the team chat")
        assertTrue(screen.enabled("Send report"))
        screen.click("Send report")
        assertTrue(standIn.awaitUntil(10_000) { report.isFinishing })
        // single requires exactly one stored report.
        val stored = standIn.store.list("reports").single()
        // The fields compared in order are the target's id, its type, the reason typed and the
        // reporting user.
        assertEquals(listOf("u-ben", "user", "Rude messages in the team chat", "u-anna"),
            listOf("targetId", "targetType", "message", "userId").map { stored.getString(it) })

        // One's own profile offers no report.
        assertNull(profile("u-anna").binding.toolbar.menu.findItem(R.id.reportUser))
    }
}
