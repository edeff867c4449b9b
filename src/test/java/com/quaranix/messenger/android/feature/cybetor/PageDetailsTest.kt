package com.quaranix.messenger.android.feature.cybetor

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class PageDetailsTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun aPageOpenedByItsIdShowsItsNameAndDescriptionFromTheBackend() {
        standIn.signIn("anna")
        // As the global search and the navigator open a page.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CybeTorActivity::class.java).putExtra("pageItemId", "p-it")
        val page = Robolectric.buildActivity(CybeTorActivity::class.java, intent).setup().get()
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(page.window.decorView).containsAll(listOf("IT Service Desk", "Devices, accounts and outages")) })
        assertTrue(standIn.backend.requests.contains("GET /web/pages/p-it?_permissions=*"))

        // A page the backend does not know shows nothing of another page.
        val missing = Robolectric.buildActivity(CybeTorActivity::class.java, Intent(intent).putExtra("pageItemId", "p-gone")).setup().get()
        standIn.awaitUntil(1000) { false }
        assertTrue(shownTexts(missing.window.decorView).none { it == "IT Service Desk" })
    }
}
