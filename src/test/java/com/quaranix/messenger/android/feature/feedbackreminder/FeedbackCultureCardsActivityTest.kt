/*
 * Checks that the culture cards screen lists one card per image file it finds in the app's cache
 * directory and that a tap on its title closes it. The files are written before the activity is
 * built, because setup() runs creation at once and the screen reads them then. Each file holds
 * three arbitrary bytes, yet still counts as a card.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.miko.engage.android.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class FeedbackCultureCardsActivityTest {

    @get:Rule val standIn = StandIn()

    @Test
    fun theCultureCardsShowFromTheRemindersNotification() {
        standIn.signIn("anna")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Two of the cards as the reminder unpacked them.
        listOf("agile.jpg", "trust.jpg").forEach { File(context.cacheDir, it).writeBytes(byteArrayOf(1, 2, 3)) }
        val intent = Intent(context, FeedbackCultureCardsActivity::class.java)
        val controller = Robolectric.buildActivity(FeedbackCultureCardsActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue("Feedback culture" in activity.window.decorView.shownTexts())
        // The adapter's count matches the two files written above.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.cardsRecyclerView).adapter!!.itemCount)

        // A click on the title view finishes the activity.
        activity.findViewById<android.view.View>(R.id.titleTextView).performClick()
        assertTrue(activity.isFinishing)
    }
}
