/*
 * Checks SettingsActivity entry by entry after openSettings signs in and starts it. Taps go
 * through the binding's item roots, and next consumes the intent each tap started, so every
 * assertion reads the intent its own tap produced. Sign-out, autoplay and the feedback reminder
 * use AlertDialogs reached through ShadowDialog. The tests then read the request log, session
 * preferences and row subtitles to see what was kept.
 */
package com.quaranix.messenger.android.feature.settings

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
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
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @get:Rule val standIn = StandIn()

    /** The settings screen as the menu's "Settings" entry starts it. */
    private fun openSettings(): SettingsActivity {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    /**
     * nextStartedActivity removes what it returns, so each call yields the next started intent in
     * order. It gives null when none was started, and the callers' field access then fails the
     * test.
     */
    private fun next(activity: SettingsActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun settingsEntriesLeadWhereTheySay() {
        val activity = openSettings()
        // Waits for the sign-out entry to show up. The result is not asserted, so an incomplete
        // list fails on the containsAll below.
        standIn.awaitUntil { "Sign out" in activity.window.decorView.shownTexts() }
        val texts = activity.window.decorView.shownTexts()
        assertTrue(texts.containsAll(listOf("Security", "Content language", "Notifications", "Video autoplay", "Legal information", "Terms of use", "Privacy policy")))

        // The binding names follow layout slots, not meaning. As the intents below show,
        // secondItem opens the language screen and fourthItem opens the notification settings.
        activity.binding.firstItem.root.performClick()
        next(activity).let {
            assertEquals(SecurityActivity::class.java.name, it.component!!.className)
            // With true as the default, this passes only if the extra is present and false.
            assertFalse(it.getBooleanExtra("key_force_unlock", true))
        }
        activity.binding.secondItem.root.performClick()
        assertEquals(LanguageActivity::class.java.name, next(activity).component!!.className)
        activity.binding.fourthItem.root.performClick()
        next(activity).let {
            // Notifications open the system's per-app notification settings for this app's
            // package.
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", it.action)
            assertEquals("com.quaranix.miko.engage.android", it.getStringExtra("android.provider.extra.APP_PACKAGE"))
        }
        activity.binding.thirdItem.root.performClick()
        assertEquals("https://legal.example/app", next(activity).dataString)
        activity.binding.fifthItem.root.performClick()
        next(activity).let {
            assertEquals(AcceptTermsActivity::class.java.name, it.component!!.className)
            // With false as the default, the terms screen passes only if show_only_terms is set.
            assertTrue(it.getBooleanExtra("show_only_terms", false))
        }
        activity.binding.sixthItem.root.performClick()
        assertEquals("https://privacy.example/app", next(activity).dataString)
    }

    @Test
    fun signOutAsksFirstThenEndsTheSessionAndLeadsToTheSignIn() {
        val activity = openSettings()
        activity.binding.logoutItem.root.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Cancelling must not sign out, and the short wait gives a logout request time to show up
        // if one were sent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        standIn.awaitUntil(500) { false }
        assertTrue(standIn.backend.requests.none { it.contains("/auth/logout") })

        activity.binding.logoutItem.root.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        // The assignment inside the condition keeps the intent consumed by the poll that
        // succeeded.
        assertTrue(standIn.awaitUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(OnBoardingActivity::class.java.name, next!!.component!!.className)
        assertTrue(standIn.backend.requests.any { it.startsWith("POST") && it.contains("/auth/logout") })
    }

    @Test
    fun autoplayIsChosenAndKept() {
        val activity = openSettings()
        activity.binding.autoplayItem.root.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picking the second row must store key_video_autoplay as false and show the tap-to-play
        // subtitle.
        shadowOf(dialog.listView).performItemClick(1)
        standIn.awaitUntil(500) { false }
        // With true as the default, this only passes if the preference was written as false.
        assertFalse(standIn.session.prefs.getBoolean("key_video_autoplay", true).get())
        assertEquals("Videos play when tapped", activity.binding.autoplayItem.subtitle.text.toString())
    }

    @Test
    fun theFeedbackReminderIsOfferedOnItsOwnHostOnlyAndItsFrequencyKept() {
        val activity = openSettings()
        // On the signed-in domain the feedback reminder row is not shown.
        assertFalse(activity.binding.feedbackItem.root.isShown)

        // A new activity is built after the domain change, so nothing carries over from the first
        // screen.
        standIn.session.setDomain("core.tenant.example")
        val onItsHost = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        onItsHost.binding.feedbackItem.root.performClick()
        // Row 3 of the frequency list is kept as index 3 and shown as "Often".
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(3)
        assertEquals(3, standIn.session.selectedFeedbackIndex)
        assertEquals("Often", onItsHost.binding.feedbackItem.subtitle.text.toString())
    }

    @Test
    fun openSourceLicences() {
        val activity = openSettings()
        activity.binding.licensesItem.root.performClick()
        val next = next(activity)
        assertEquals(OssLicensesMenuActivity::class.java.name, next.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, next).setup().get()
        // The licences screen lists bundled libraries, and one of them is checked by name.
        assertTrue("Retrofit" in licences.window.decorView.shownTexts())
    }

    @Test
    fun feedbackByEmail() {
        val activity = openSettings()
        activity.binding.sendFeedbackItem.root.performClick()
        val chooser = next(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Suppresses the warning for the deprecated getParcelableExtra(String) overload.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The data is a bare mailto:, and the recipients travel in EXTRA_EMAIL.
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("6.19.0"))
    }
}
