/*
 * Opens a contact's profile by its contactId extra under Robolectric with anna signed in. It
 * checks that a known colleague's name, mail and feeds fragment are filled from the backend. An
 * unknown id must leave the name empty and add no feeds fragment.
 */
package com.quaranix.messenger.android.feature.contactdetails

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class ContactDetailsTest {
    @get:Rule val standIn = StandIn()

    /**
     * Builds and fully sets up a new activity on each call, so each profile loads on its own.
     */
    private fun open(contactId: String) = Robolectric.buildActivity(ContactDetailsActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ContactDetailsActivity::class.java).putExtra("contactId", contactId)).setup().get()

    @Test
    fun aColleaguesProfileShowsTheirNameAndMailAndTheirFeed() {
        standIn.signIn("anna")
        // As the colleagues tab opens it.
        val profile = open("u-ben")
        assertTrue(standIn.awaitUntil(10_000) { profile.binding.nameText.text.toString() == "Ben Carter" })
        assertEquals("ben@tenant.example", profile.binding.emailText.text.toString())
        assertTrue(standIn.awaitUntil { profile.feedsFragment?.isAdded == true })
        // The feeds fragment receives the contact's id as its senderId argument.
        assertEquals("u-ben", profile.feedsFragment!!.requireArguments().getString("senderId"))

        // A colleague the backend does not know shows no one's details.
        val missing = open("u-gone")
        // The condition never holds: this waits out a full second, so a late load would have shown
        // before the checks run.
        standIn.awaitUntil(1000) { false }
        assertEquals("", missing.binding.nameText.text.toString())
        assertEquals(null, missing.feedsFragment)
    }
}
