/*
 * Does the same delayed update for an InputBox: it forwards the text, enables send only for
 * non-blank text while no attachments are uploading, and expands past 15 characters.
 */
package app.chat.ui

import app.info.ExpandState
import com.quaranix.messenger.android.views.InputBox
import kotlinx.coroutines.delay

class InputTextChangeJob(
    private val inputBox: InputBox,
    private val text: String
) {
    suspend fun execute() {
        delay(50)
        val box = inputBox
        box.onMessageTextChanged.invoke(text)
        InputBox.updateSendButton(box, text.isNotBlank() && !box.uploadingAttachments)
        if (text.length > 15) {
            box.binding.expandButtonLayout.setExpandState(ExpandState.EXPANDED)
        } else {
            box.binding.expandButtonLayout.setExpandState(ExpandState.COLLAPSED)
        }
    }
}
