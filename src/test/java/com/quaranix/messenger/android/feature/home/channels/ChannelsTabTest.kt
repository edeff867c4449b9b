/*
 * Tests the chats tab in two ways: once with the user signed in directly, and once after a full
 * sign-in through the onboarding screens started from the main activity. Both wait for the channel
 * list to show the synced channels with their last messages, then tap a row, which records a start
 * of GroupChannelActivity carrying the channel id. The second test builds that chat screen, sends
 * a message, and finds it both on screen and in the StandIn store. Robolectric only records
 * starts, so each following screen is built from the intent the previous one recorded.
 */
package com.quaranix.messenger.android.feature.home.channels

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.miko.engage.android.R
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class ChannelsTabTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun theChannelsTabListsTheSyncedChannelsWithTheirLastMessageAndOpensOne() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Item 1 selects the chats tab, whose fragment is tagged tag_channels_fragment.
        home.binding.bottomNavigation.selectedItemId = 1
        val fragment = home.supportFragmentManager.findFragmentByTag("tag_channels_fragment")!!
        assertTrue(standIn.awaitUntil(10_000) {
            // Each channel shows its name and its last message; the group's line puts the sender's
            // name and a colon before the text.
            shownTexts(fragment.requireView()).containsAll(listOf("Ben Carter", "Sure, see you there", "Launch team", "Carla Diaz: Slides are ready"))
        })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/message-channels?") })

        // The group changed last, so it heads the list; a tap opens its chat.
        val list = fragment.requireView().findViewById<RecyclerView>(android.R.id.list) ?: (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        list.getChildAt(0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(GroupChannelActivity::class.java.name, next.component!!.className)
        // The channelId extra names the group channel ch-team.
        assertEquals("ch-team", next.getStringExtra("channelId"))
    }

    @Test
    fun afterTheSignInOnTheOnboardingScreensTheChatsTabListsTheChatsAndOneSendsAMessage() {
        // Each screen pauses before the next one resumes, as on a device.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main activity records the onboarding start by itself; the wait polls until that
        // start is there.
        standIn.awaitUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
        val start = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(main.pause().get()).nextStartedActivity).setup()
        val onboarding = start.get()
        fun view(id: Int) = onboarding.findViewById<View>(id)
        // Each step's view is awaited because the onboarding screens appear one after another.
        standIn.awaitUntil { view(R.id.buttonLetsGo) != null }
        view(R.id.buttonLetsGo).performClick()
        standIn.awaitUntil { view(R.id.domain) != null }
        (view(R.id.domain) as EditText).setText(standIn.backend.address)
        // The domain field now holds the backend's address, so the sign-in that follows talks to
        // it.
        view(R.id.buttonNext).performClick()
        assertTrue(standIn.awaitUntil { view(R.id.loginButton)?.isShown == true })
        (view(R.id.emailInput) as EditText).setText("anna")
        (view(R.id.passwordInput) as EditText).setText("anna-secret")
        // The login button only enables once both fields are filled, so its enabled state is
        // awaited before clicking.
        standIn.awaitUntil { view(R.id.loginButton).isEnabled }
        view(R.id.loginButton).performClick()
        // Up to 8 000 ms for sign-in to finish and the home screen's start to be recorded.
        assertTrue(standIn.awaitUntil(8_000) { shadowOf(onboarding).peekNextStartedActivity() != null })
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(start.pause().get()).nextStartedActivity).setup().get()

        home.binding.bottomNavigation.selectedItemId = 1
        val fragment = home.supportFragmentManager.findFragmentByTag("tag_channels_fragment")!!
        assertTrue(standIn.awaitUntil(10_000) {
            shownTexts(fragment.requireView()).containsAll(listOf("Ben Carter", "Sure, see you there", "Launch team", "Carla Diaz: Slides are ready"))
        })
        (fragment.requireView() as android.view.ViewGroup).getChildAt(0).let { it as RecyclerView }.getChildAt(0).performClick()
        // The chat screen is built from the start home recorded when the first row was clicked.
        val chat = Robolectric.buildActivity(GroupChannelActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The chat first shows the group's existing last message.
        assertTrue(standIn.awaitUntil { shownTexts(chat.window.decorView).contains("Slides are ready") })
        chat.binding.chatBox.binding.messageInput.setText("Agenda is up")
        chat.binding.chatBox.binding.sendButton.performClick()
        // The sent message must appear in the message list, then be found in the store under
        // channel ch-team.
        assertTrue(standIn.awaitUntil { shownTexts(chat.binding.messageListView).contains("Agenda is up") })
        assertTrue(standIn.store.list("messages").any { it.optString("channelId") == "ch-team" && it.optString("message") == "Agenda is up" })
    }
}
