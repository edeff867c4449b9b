/*
 * Drives the app through a single test the way a user would. It keeps its own back stack of
 * ActivityControllers and opens each started intent itself. settle is the one loop that moves the
 * app forward: on each poll it opens the newest started intent, pops finished screens, resumes the
 * screen beneath, and then tests its condition. touch first lays out the screen and checks every
 * shown control through checkScreen, then sends real down and up events at the view's centre. Each
 * step of the walk therefore checks the current screen and moves on to the next.
 */
package com.quaranix.messenger.android.feature.main

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.StandIn
import java.util.concurrent.TimeUnit

/**
 * The app on a phone of 360 by 740 dp, drawn as a device draws it, walked by touch from the
 * launcher: each control touched and each one shown outside a list shows whole on the screen,
 * and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * The first entry is the launcher's screen and the last is the one in front. Each entry is a
     * controller, so it can be paused, stopped and destroyed.
     */
    private val screens = ArrayDeque<ActivityController<out Activity>>()
    /**
     * This is read again on each access, so it always gives the front activity. It throws when the
     * stack is empty.
     */
    private val screen get() = screens.last().get()

    /** Runs the app until [done] holds, opening each screen it starts and closing each it finishes. */
    private fun settle(done: () -> Boolean) = assertTrue(standIn.awaitUntil(8_000) {
        // Each poll takes at most one started intent, so several starts are opened over successive
        // polls. The screen being covered is paused and stopped first.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.let { intent ->
            screens.lastOrNull()?.pause()?.stop()
            // The class is loaded from the name in the intent, so any screen the app starts can be
            // opened. setup takes it to the resumed state.
            screens.addLast(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup())
        }
        // The loop removes every finished screen in one poll. The size check keeps the bottom
        // screen, so screen stays valid.
        while (screens.size > 1 && screen.isFinishing) {
            screens.removeLast().pause().stop().destroy()
            // The screen now in front is restarted and resumed, which undoes the pause and stop it
            // received when it was covered.
            screens.last().restart().resume()
        }
        done()
    })

    /**
     * Builds a label for failure messages. It tries, in order, the resource entry name of the id,
     * non-empty text, the content description, and the class name. runCatching covers views
     * without a usable id, whose lookup throws.
     */
    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        ?: (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.contentDescription ?: view.javaClass.simpleName

    /** Fails on a control shown outside a list that is 0 px or not whole on the screen. */
    private fun checkControls(view: View = screen.window.decorView) {
        // Lists and scroll views are skipped along with their content, since their children can
        // lie scrolled off the screen.
        if (!view.isShown || view is RecyclerView || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView) return
        // Controls are clickable views and text fields. A text field counts even when it is not
        // clickable.
        if (view.isClickable || view is EditText) {
            // The view's top-left corner in screen px must lie inside the display together with
            // its size. For example, on a 360 px wide display, a view at x 300 that is 100 px wide
            // fails.
            val place = IntArray(2).also(view::getLocationOnScreen)
            val size = view.resources.displayMetrics
            assertTrue("${name(view)} on ${screen.javaClass.simpleName} is 0 px", view.width > 0 && view.height > 0)
            assertTrue("${name(view)} on ${screen.javaClass.simpleName} is off the screen",
                place[0] >= 0 && place[1] >= 0 && place[0] + view.width <= size.widthPixels && place[1] + view.height <= size.heightPixels)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) checkControls(view.getChildAt(i))
    }

    /** Checks the controls of the screen once a frame has passed, so that it is laid out as it shows. */
    private fun checkScreen() {
        // Idles the main looper for 100 ms of looper time so that pending layout runs before any
        // positions are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        checkControls()
    }

    /** The shown view with [label] as its text or description, the clickable one first. */
    private fun shown(label: String): View {
        // all walks the whole tree, hidden views included. The isShown filter is applied
        // afterwards.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val found = all(screen.window.decorView).filter { it.isShown && ((it as? TextView)?.text?.toString() == label || it.contentDescription == label) }
        // A clickable match comes first, because a label's TextView often sits inside a clickable
        // row. Otherwise the first match in tree order is used, and first() throws when nothing
        // matches, which the settle conditions catch.
        return found.firstOrNull { it.isClickable } ?: found.first()
    }

    /** Touches [view] at its centre as a finger does; fails when the touch does not reach it. */
    private fun touch(view: View) {
        // checkScreen runs first, so every touch also checks the screen it lands on.
        checkScreen()
        // Window coordinates are used because the events are dispatched to the window's root view.
        val place = IntArray(2).also(view::getLocationInWindow)
        val x = place[0] + view.width / 2f
        val y = place[1] + view.height / 2f
        var reached = false
        // The listener returns false, so the view still handles the touch. It only records that
        // the event arrived, which does not happen when another view takes the touch first.
        view.setOnTouchListener { _, _ -> reached = true; false }
        val time = SystemClock.uptimeMillis()
        // Down and up go to the root view, so normal dispatch picks the target. The up comes 50 ms
        // later, well below the long-press timeout.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        view.setOnTouchListener(null)
        assertTrue("a touch at the centre of ${name(view)} does not reach it", reached)
    }

    /**
     * Returns null when the view is missing or not shown, so settle conditions can wait on a
     * non-null result.
     */
    private fun <T : View> view(id: Int): T? = screen.findViewById<T>(id)?.takeIf { it.isShown }

    private fun tab(label: String) {
        touch(shown(label))
        val tabs = screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The bar is looked up on the current screen before the wait. The wait ends only when its
        // selected item carries the label, because the tap alone does not prove that the tab
        // changed.
        settle { tabs.menu.findItem(tabs.selectedItemId).title == label }
    }

    @Test
    fun fromTheStartEachScreenWithinThreeTouchesShowsWholeAndTakesTouches() {
        // A launcher intent, so MainActivity starts the same way it does from a device's home
        // screen.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        screens.addLast(Robolectric.buildActivity(MainActivity::class.java, launcher).setup())

        settle { view<View>(R.id.buttonLetsGo) != null }
        touch(view(R.id.buttonLetsGo)!!)
        settle { view<EditText>(R.id.domain) != null }
        // The domain field is filled with the backend's address, so the app talks to that backend.
        view<EditText>(R.id.domain)!!.setText(standIn.backend.address)
        touch(view(R.id.buttonNext)!!)
        settle { view<View>(R.id.loginButton) != null }
        view<EditText>(R.id.emailInput)!!.setText("anna")
        view<EditText>(R.id.passwordInput)!!.setText("anna-secret")
        // The touch waits until the button becomes enabled after the fields are filled.
        settle { view<View>(R.id.loginButton)!!.isEnabled }
        touch(view(R.id.loginButton)!!)

        settle { screen is HomeActivity && view<View>(R.id.timelineItemHeader) != null }
        touch(shown("Company news"))
        // runCatching turns the throw from shown into false until the text appears.
        settle { runCatching { shown("Summer party") }.isSuccess }
        tab("Chats")
        touch(shown("Launch team"))
        settle { screen is GroupChannelActivity && view<View>(R.id.sendButton) != null }
        // The chat is checked once its send button shows, then left with back. settle then pops it
        // and resumes home.
        checkScreen()
        screen.onBackPressed()
        settle { screen is HomeActivity }
        // Search is only selected; the only check it gets is the one inside touch.
        tab("Search")
        tab("Colleagues")
        touch(shown("Ben Carter"))
        settle { screen is ContactDetailsActivity }
        checkScreen()
        screen.onBackPressed()
        settle { screen is HomeActivity }
        tab("Menu")
        touch(shown("Saved items"))
        settle { screen is SavedBookmarkActivity }
        checkScreen()
        screen.onBackPressed()
        settle { screen is HomeActivity }
        tab("Home")
        touch(shown("Notifications"))
        settle { screen is NotificationsActivity }
        checkScreen()
    }
}
