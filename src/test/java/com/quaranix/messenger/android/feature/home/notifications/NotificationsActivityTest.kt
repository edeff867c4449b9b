/*
 * Tests the notifications screen: its home toolbar entry, shown only for a user with the
 * permission, the list of Anna's two notifications, marking them seen on open and read from the
 * menu, and opening the article a notification refers to. Store records carry userId, seen and
 * clicked flags, and annasNotifications filters them by user. Row texts are read through view
 * holders, so each test waits until position 1 is bound before reading.
 */
package com.quaranix.messenger.android.feature.home.notifications

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.NewsItem
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.signInHolding
import com.quaranix.messenger.android.feature.home.startHome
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
import org.robolectric.shadows.ShadowLooper
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    @get:Rule val standIn = StandIn()

    /**
     * Records with no userId get an empty string from optString and are left out.
     */
    private fun annasNotifications() = standIn.store.list("notifications").filter { it.optString("userId") == "u-anna" }

    private fun rows(screen: NotificationsActivity): RecyclerView = screen.findViewById(R.id.recyclerView)

    private fun rowText(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.notificationText).text.toString()

    /** A finger's tap on the view [id] inside [row], as the row receives it. */
    private fun tapOn(row: View, id: Int) {
        val target = row.findViewById<View>(id)
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val rowAt = IntArray(2).also { row.getLocationInWindow(it) }
        val x = (at[0] - rowAt[0] + target.width / 2).toFloat()
        val y = (at[1] - rowAt[1] + target.height / 2).toFloat()
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theToolbarEntryOpensTheNotifications() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        val home = standIn.startHome()
        // clickMenuItem returns whether the item was found and handled.
        assertTrue(shadowOf(home).clickMenuItem(R.id.menuItemNotifications))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, next).setup().get()
        val list = rows(screen)
        assertTrue(standIn.awaitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        // Position 0 shows Carla's notification, with her name and the title joined by a space.
        assertEquals("Carla Diaz Summer party", rowText(list, 0))
        assertEquals("Ben Carter", rowText(list, 1))
    }

    @Test
    fun withoutTheNotificationsPermissionTheToolbarHasNoEntry() {
        standIn.signInHolding("ben", "ACCESS_APPS")
        val home = standIn.startHome()
        // Ben's sign-in lacks the notifications permission, so the entry is never added to the
        // menu, not just hidden.
        assertNull(home.toolbarBinding.toolbar.menu.findItem(R.id.menuItemNotifications))
    }

    @Test
    fun notificationsList() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), NotificationsActivity::class.java)).setup().get()
        val list = rows(screen)
        assertTrue(standIn.awaitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        // Opening the list marks them seen, not read.
        assertTrue(standIn.awaitUntil { annasNotifications().all { it.optBoolean("seen") } })
        // Opening sets only seen; clicked is a separate flag that stays false.
        assertTrue(annasNotifications().none { it.optBoolean("clicked") })

        // Mark all read.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menuNotificationFragmentReadAll))
        assertTrue(standIn.awaitUntil { annasNotifications().all { it.optBoolean("clicked") } })
        // The n-ben record belongs to another user, and read-all must not touch it.
        assertFalse(standIn.store.list("notifications").single { it.optString("id") == "n-ben" }.optBoolean("clicked"))
        // The rows show them read.
        assertTrue(standIn.awaitUntil {
            // Each poll lets the main looper run for 20 ms, so the adapter can rebind the rows
            // before the indicators are read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            (0..1).all { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<android.view.View>(R.id.notificationUnreadIndicator)?.visibility == android.view.View.INVISIBLE }
        })

        // A tap on its text opens what the notification is about: here the article.
        tapOn(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.notificationText)
        assertTrue(standIn.awaitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(BlogArticlesActivity::class.java.name, next.component!!.className)
        // The extra is read back as a serializable NewsItem, the same type that the article
        // screen's tests pass.
        assertEquals("art-summer", (next.getSerializableExtra("newsItem") as NewsItem).id)
        // ...and marks it opened at the backend.
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("PUT /web/notifications/n-article") } })
    }
}
