/*
 * After a short pause, pushes the typed text to the chat box's handler, then updates the send
 * button, the visibility of the voice and send buttons, and the expand state.
 */
package app.chat.ui

import android.view.View
import app.info.ExpandState.EXPANDED as ExpandState
import app.info.ExpandState.COLLAPSED as InvalidationTracker
import com.quaranix.messenger.android.views.ChatBoxView
import kotlinx.coroutines.delay

class ChatBoxTextChangeJob(
    private val view: ChatBoxView,
    private val text: String
) {
    suspend fun execute() {
        // delay is cancellable, so a job cancelled during this pause never touches the view.
        delay(50)
        view.sendMessageHandler(text)
        val canSend = text.isNotBlank() || view.attachmentsAvailable
        ChatBoxView.updateSendButton(view, canSend)
        val voiceEnabled = view.featureManager.prefsHolder.preferences
            .getBoolean("engage_voice_messaging_enabled", false).get()

        if (voiceEnabled) {
            if (text.isNotBlank() || view.attachmentsAvailable) {
                view.binding.voiceButton.visibility = View.GONE
                view.binding.sendButton.visibility = View.VISIBLE
            } else {
                // With nothing to send, the voice button shows only while view.ready is false.
                view.binding.voiceButton.visibility =
                    if (view.ready) View.GONE else View.VISIBLE
                view.binding.sendButton.visibility = View.GONE
            }
        }

        // The alias ExpandState is EXPANDED and InvalidationTracker is COLLAPSED, so 16 characters
        // expand and 15 collapse.
        if (text.length > 15) {
            view.binding.expandButtonLayout.setExpandState(ExpandState)
        } else {
            view.binding.expandButtonLayout.setExpandState(InvalidationTracker)
        }
    }
}
