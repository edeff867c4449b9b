/*
 * Tests the home screen's menu tab: the order of its entries, the screen each entry starts, the
 * pages list that opens inside the tab and closes on Back, the Colleagues entry that switches
 * tabs, and the sign-out confirmation. openMenuTab grants two permissions, starts home, selects
 * item 4 and returns the activity together with the entries' list view. Rows are then picked out
 * by their label text.
 */
package com.quaranix.messenger.android.feature.home.menunavigations

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.evtaria.EvtaRiaFragment
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.signInHolding
import com.quaranix.messenger.android.feature.home.startHome
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class MenuNavigationsFragmentTest {
    @get:Rule val standIn = StandIn()

    private fun openMenuTab(): Pair<HomeActivity, ViewGroup> {
        // Grants the two extra permissions that the expected entry list is checked against.
        standIn.signInHolding("anna", "ACCESS_APPS", "ACCESS_COLLEAGUE_LIST")
        val home = standIn.startHome()
        home.binding.bottomNavigation.selectedItemId = 4
        standIn.awaitUntil { menuFragment(home).isVisible }
        return home to home.findViewById(R.id.menuNavigationsList)
    }

    private fun menuFragment(home: HomeActivity) =
        home.hostFragmentManager.findFragmentByTag("tag_menu_navigations_fragment") as MenuNavigationsFragment

    /**
     * single fails unless exactly one child has that label, so a missing or duplicated entry fails
     * the test.
     */
    private fun ViewGroup.row(label: String) = (0 until childCount).map { getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.labelView).text == label }

    @Test
    fun menuTab() {
        val (home, list) = openMenuTab()
        // Reads the labels of the list's children in layout order, with Sign out expected last.
        assertEquals(
            listOf("Pages", "Communities", "Saved items", "Events", "Colleagues", "Settings", "Sign out"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.labelView).text.toString() },
        )
        for ((label, screen) in listOf(
            "Communities" to CommunitiesListActivity::class.java,
            "Saved items" to SavedBookmarkActivity::class.java,
            "Events" to EventListActivity::class.java,
            "Settings" to SettingsActivity::class.java,
        )) {
            list.row(label).performClick()
            // The label is the failure message, so a mismatch names the entry; nextStartedActivity
            // takes the start off the queue, so each entry's start is read on its own.
            assertEquals(label, screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        // The pages list opens inside the tab; Back returns to the entries.
        list.row("Pages").performClick()
        // The pages list is an EvtaRiaFragment in the menu fragment's child manager, and it hides
        // the entry list while open.
        standIn.awaitUntil { menuFragment(home).childFragmentManager.fragments.any { it is EvtaRiaFragment } }
        assertFalse(list.isShown)
        // Back pops that child fragment and stays in the menu tab.
        home.onBackPressed()
        standIn.awaitUntil { list.isShown }
        assertTrue(menuFragment(home).childFragmentManager.fragments.none { it is EvtaRiaFragment })

        // Colleagues is the colleagues tab.
        list.row("Colleagues").performClick()
        // Colleagues shows the tab tagged tag_contacts_fragment and selects item 3.
        standIn.awaitUntil { home.hostFragmentManager.findFragmentByTag("tag_contacts_fragment")!!.isVisible }
        assertEquals(3, home.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun signOutAsksFirst() {
        val (home, list) = openMenuTab()
        list.row("Sign out").performClick()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        // The question is read from the dialog's android.R.id.message view.
        assertEquals("Do you want to sign out?", question.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Cancel keeps the session.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Half a second with a never-true condition, so a late sign-out would have time to show
        // up.
        standIn.awaitUntil(500) { false }
        // No started screen and no recorded logout request together show that Cancel kept the
        // session.
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(standIn.backend.requests.none { "logout" in it })

        list.row("Sign out").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming with the positive button starts onboarding and sends a logout request.
        assertTrue(standIn.awaitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(standIn.backend.requests.any { "logout" in it })
    }
}
