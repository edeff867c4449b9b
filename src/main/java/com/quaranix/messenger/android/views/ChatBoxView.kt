/*
 * Keeps the chat compose area's hint, line limit and send button in step with the typed text and
 * with whether attachments exist. Each text change goes through onTextChanged, which updates the
 * input layout and hint at once. After a 500 ms debounce on the main thread it animates the send
 * button on or off. Setting message, chatPartnerName or attachmentsAvailable re-runs the matching
 * update, so the view reflects the new value.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import app.deeplink.FeatureManager
import com.quaranix.miko.engage.android.R
import attachment.AttachmentHandler
import io.noties.markwon.editor.MarkwonEditor
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l.ChannelSendCoroutine
import app.ui.util2.animateTintChange
import app.databinding.ChatBoxViewBinding
import app.chat.ui.BaseChatBoxView

/**
 * the message compose view for writing and sending a chat message.
 */
class ChatBoxView(context: Context, attributeSet: AttributeSet) : BaseChatBoxView(context, attributeSet) {

    lateinit var featureManager: FeatureManager
    lateinit var markwonEditor: MarkwonEditor
    /**
     * The scope uses the main dispatcher, so the debounced job can touch views directly.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the latest debounce job, so that only the last text change within 500 ms decides the
     * send button state.
     */
    private var pendingJob: Job? = null
    var ready: Boolean = false
    /**
     * Defaults to a handler that ignores both of its arguments.
     */
    private var sendMessageHandler: SendMessageHandler = {_, _ -> }
    private var attachmentHandler: AttachmentHandler? = null

    var message: String = ""
        set(value) {
            field = value
            binding.messageInput.setText(value)
        }
    var chatPartnerName: String = ""
        set(value) {
            field = value
            // Only the hint depends on the partner name, so the current input text is read again
            // to choose between the empty and non-empty hint cases.
            updateHint(binding.messageInput.text.toString())
        }
    var attachmentsAvailable: Boolean = false
        set(value) {
            field = value
            // Runs the full text change path, so attachments alone can enable the send button even
            // while the input is blank.
            onTextChanged(binding.messageInput.text.toString())
        }

    val binding: ChatBoxViewBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        // the binding class offers either inflate(inflater, parent, attach) or inflate(inflater, parent)
        val method: Method = ChannelSendCoroutine.findInflateMethod(ChatBoxViewBinding::class.java)
        binding = if (method.parameterTypes.size == 3) {
            method.invoke(null, inflater, this, true) as ChatBoxViewBinding
        } else {
            method.invoke(null, inflater, this) as ChatBoxViewBinding
        }
    }

    private fun setSendButtonState(enabled: Boolean) {
        val view = binding.sendButton
        // isEnabled is changed only inside the lambda passed to animateTintChange, and only when
        // the requested state differs from the current one, so a call with the current state does
        // nothing.
        when {
            enabled && !view.isEnabled -> view.animateTintChange(
                startColor = R.color.n75,
                endColor = R.color.action_color,
            ) {
                view.isEnabled = true
            }
            !enabled && view.isEnabled -> view.animateTintChange(
                startColor = R.color.action_color,
                endColor = R.color.n75,
            ) {
                view.isEnabled = false
            }
            else -> Unit
        }
    }

    fun onTextChanged(currentText: String) {
        updateInputLayout(currentText)
        pendingJob?.cancel()
        pendingJob = scope.launch(Dispatchers.Main) {
            delay(500)
            // For example, blank text with attachmentsAvailable true still enables the button,
            // while blank text without attachments disables it.
            if (!currentText.isBlank() || attachmentsAvailable) {
                setSendButtonState(true)
            } else {
                setSendButtonState(false)
            }
        }
    }

    fun updateHint(currentText: String) {
        // With an empty input the hint names the chat partner when one is set, and falls back to a
        // generic prompt otherwise. Once text exists, the hint is cleared.
        if (currentText.isBlank()) {
            if (chatPartnerName.isBlank()) {
                binding.messageInput.setHint(R.string.shared_write_comment)
            } else {
                binding.messageInput.setHint(
                    context.getString(R.string.shared_message_to_format, chatPartnerName)
                )
            }
        } else {
            binding.messageInput.hint =("")
        }
    }

    fun updateInputLayout(currentText: String) {
        binding.messageInput.apply {
            // A blank input stays on one ellipsized line, while typed text may grow to five lines
            // without ellipsizing.
            maxLines = if (currentText.isBlank()) 1 else 5
            ellipsize = if (currentText.isBlank()) TextUtils.TruncateAt.END else null
        }
        updateHint(currentText)
    }

    /**
     * Exposes the private send button toggle to callers outside the class.
     */
    companion object {
        /** Enables or disables the send button of [view], animating the change. */
        fun updateSendButton(view: ChatBoxView, enabled: Boolean) = view.setSendButtonState(enabled)
    }
}
