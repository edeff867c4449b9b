/*
 * Checks the app lock that a passcode set in SecurityActivity switches on. signInWithPasscode sets
 * that passcode, enter fills AppLockActivity's input and taps "Confirm", and tap finds a single
 * view by its shown text. The tests cover the lock MainActivity asks for at start, and the lock
 * asked for when HomeActivity returns after 31 seconds in the background. They also check where
 * the biometric-blocked screen leads without a mode and with mode 2.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.chaos.view.PinView
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivity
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
import org.robolectric.shadows.ShadowSystemClock
import standin.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockActivityTest {

    @get:Rule val standIn = StandIn()

    /** Anna signs in and sets the passcode 1234 in the security settings. */
    private fun signInWithPasscode() {
        standIn.signIn("anna")
        val security = Robolectric.buildActivity(SecurityActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SecurityActivity::class.java)).setup().get()
        // The first round enters the new passcode and the second confirms it. Both rounds are
        // needed before the lock is stored.
        repeat(2) {
            security.findViewById<PinView>(R.id.pinView).setText("1234")
            security.findViewById<TextView>(R.id.confirmButton).performClick()
        }
    }

    private fun enter(lock: AppLockActivity, secret: String) {
        lock.secretInput.setText(secret)
        tap(lock, "Confirm")
    }

    private fun tap(activity: android.app.Activity, text: String) {
        val views = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the string, ignoring case, and
        // single() fails unless exactly one view matches.
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
    }

    @Test
    fun appLockIsAskedAtTheNextStartAndRefusesAWrongPasscode() {
        signInWithPasscode()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity picks its next screen asynchronously. Waiting with peek leaves the intent
        // for the read below.
        standIn.awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val asked = shadowOf(main).nextStartedActivity
        assertEquals(AppLockActivity::class.java.name, asked.component!!.className)

        val lock = Robolectric.buildActivity(AppLockActivity::class.java, asked).setup().get()
        enter(lock, "9999")
        assertEquals("That is not your current one.", lock.errorText.text.toString())
        // A wrong passcode shows the error and starts no screen.
        assertNull(shadowOf(lock).nextStartedActivity)
        enter(lock, "1234")
        assertEquals(HomeActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    @Test
    fun aScreenBackFromTheBackgroundAfterTheTimeoutIsCoveredByTheLock() {
        signInWithPasscode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.pause().stop()
        // Moves Robolectric's system clock forward 31 seconds while the screen is stopped, without
        // real waiting.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31))
        // The return runs through the real lifecycle order, and the lock is started during it.
        home.restart().start().resume()
        val asked = shadowOf(home.get()).nextStartedActivity
        assertEquals(AppLockActivity::class.java.name, asked.component!!.className)

        val lock = Robolectric.buildActivity(AppLockActivity::class.java, asked).setup().get()
        enter(lock, "1234")
        // Here the lock only covers the returning screen, so the right passcode finishes it
        // instead of starting Home as at app start.
        assertTrue(lock.isFinishing)
    }

    @Test
    fun theBiometricBlockedScreenLeadsToThePasscodeOrLeavesTheApp() {
        signInWithPasscode()
        // Without a mode extra, OK leads to the passcode lock and closes this screen.
        val blocked = Robolectric.buildActivity(BiometricBlockedActivity::class.java).setup().get()
        tap(blocked, blocked.getString(R.string.shared_ok))
        assertEquals(AppLockActivity::class.java.name, shadowOf(blocked).nextStartedActivity.component!!.className)
        assertTrue(blocked.isFinishing)

        // With mode 2, OK closes the screen and starts nothing.
        val leaving = Intent(ApplicationProvider.getApplicationContext(), BiometricBlockedActivity::class.java).putExtra("mode", 2)
        val blockedForGood = Robolectric.buildActivity(BiometricBlockedActivity::class.java, leaving).setup().get()
        tap(blockedForGood, blockedForGood.getString(R.string.shared_ok))
        assertNull(shadowOf(blockedForGood).nextStartedActivity)
        assertTrue(blockedForGood.isFinishing)
    }
}
