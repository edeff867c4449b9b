/*
 * Walks SecurityActivity through setting, confirming, re-checking and resetting the passcode.
 * openSecurity signs in and passes key_force_unlock, enter types into the PinView and presses
 * confirm, and title and error read the heading and description. The steps must run in this order:
 * a too-short entry, a first entry, a mismatched confirmation that starts over, and a matching
 * pair that stores the lock. A second screen then asks for the current passcode before a reset
 * that also signs out.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.chaos.view.PinView
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class SecurityActivityTest {

    @get:Rule val standIn = StandIn()

    /** The security screen as the settings' security row starts it. */
    private fun openSecurity(forceUnlock: Boolean): SecurityActivity {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SecurityActivity::class.java).putExtra("key_force_unlock", forceUnlock)
        return Robolectric.buildActivity(SecurityActivity::class.java, intent).setup().get()
    }

    private fun enter(activity: SecurityActivity, pin: String) {
        activity.findViewById<PinView>(R.id.pinView).setText(pin)
        activity.findViewById<TextView>(R.id.confirmButton).performClick()
    }

    private fun title(activity: SecurityActivity) = activity.findViewById<TextView>(R.id.titleText).text.toString()
    /**
     * Errors appear in the description text, so this reads the same view that holds the screen's
     * description.
     */
    private fun error(activity: SecurityActivity) = activity.findViewById<TextView>(R.id.descriptionText).text.toString()

    @Test
    fun securityAppLockSetUpAndReset() {
        val activity = openSecurity(forceUnlock = false)
        assertEquals("Enter a new passcode", title(activity))
        // Two digits are refused, while the four below are accepted.
        enter(activity, "12")
        assertEquals("This does not meet the requirements.", error(activity))
        enter(activity, "1234")
        assertEquals("Enter the passcode again", title(activity))
        enter(activity, "1243")
        // A mismatch discards the first entry, and the title returns to asking for a new passcode.
        assertEquals("The entries differ. Please start again.", error(activity))
        assertEquals("Enter a new passcode", title(activity))
        enter(activity, "1234")
        enter(activity, "1234")
        assertTrue(activity.isFinishing)
        assertTrue(standIn.session.hasPinCode())
        // The stored value must not contain the plain passcode.
        assertFalse(standIn.session.encryptedLockPassword.contains("1234"))

        // With the lock set, the current passcode is asked first.
        val again = Robolectric.buildActivity(SecurityActivity::class.java, activity.intent.putExtra("key_force_unlock", true)).setup().get()
        // With force unlock set and a lock stored, the screen opens by asking for the current
        // passcode.
        assertEquals("Enter your passcode", title(again))
        enter(again, "9999")
        assertEquals("That is not your current one.", error(again))
        // After the correct current passcode, the flow goes on as when setting a new one.
        enter(again, "1234")
        assertEquals("Enter a new passcode", title(again))

        // Resetting the app asks first, then removes the lock and the session and leads to the sign-in.
        again.findViewById<TextView>(R.id.cancelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        // The reset runs asynchronously, and next keeps the intent consumed by the poll that
        // succeeded.
        assertTrue(standIn.awaitUntil { next = shadowOf(again).nextStartedActivity; next != null })
        assertFalse(standIn.session.hasPinCode())
        assertFalse(standIn.session.isLoggedIn)
        assertEquals(OnBoardingActivity::class.java.name, next!!.component!!.className)
    }
}
