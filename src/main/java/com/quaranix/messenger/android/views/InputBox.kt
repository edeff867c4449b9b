package com.quaranix.messenger.android.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.ui.InputBoxListener
import app.chat.ui.InputTextChangeJob
import model.Sender
import app.databinding.ViewMessageInputBindingBase
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The message input of a channel: a text field with the send button and the expandable row of
 * attachment and voice buttons. Text changes are reported after a short pause, and sending is
 * possible only with text and while no attachment is still uploading.
 */
class InputBox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding: ViewMessageInputBindingBase =
        ViewMessageInputBindingBase.inflate(LayoutInflater.from(context), this, true)

    /** Receives the current text once typing has paused. */
    var onMessageTextChanged: (String) -> Unit = {}

    /** While true, the send button stays disabled. */
    var uploadingAttachments: Boolean = false

    private var textChangeJob: Job? = null

    /** Reacts to one text change: each change cancels the check of the previous one. */
    fun onTextChanged(text: String) {
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        textChangeJob?.cancel()
        textChangeJob = scope.launch { InputTextChangeJob(this@InputBox, text).execute() }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            onTextChanged(s?.toString().orEmpty())
        }
    }

    init {
        binding.messageInputView.addTextChangedListener(textWatcher)
    }

    private var inputBoxListener: InputBoxListener? = null

    /** The buttons of the box (camera, files, media) report to [listener]. */
    fun setOnInputBoxListener(listener: InputBoxListener) {
        inputBoxListener = listener
        binding.buttonLayout.setOnClickListener { listener.openFilePicker() }
    }

    /** A tap on the send button runs [handler]. */
    fun setSendButtonClickHandler(handler: () -> Unit) {
        binding.root.findViewById<View>(R.id.sendButton)?.setOnClickListener { handler() }
    }

    /** Puts [message] into the text field, e.g. an empty one once the message was sent. */
    fun setMessage(message: String) {
        binding.messageInputView.setText(message)
    }

    /** Shows who writes: the hint of the text field names [sender]. */
    fun setSender(sender: Sender?) {
        binding.messageInputView.hint = sender?.displayName ?: ""
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.messageInputView.isEnabled = enabled
        binding.root.findViewById<View>(R.id.sendButton)?.isEnabled = enabled && !uploadingAttachments
    }

    companion object {
        @JvmStatic
        fun updateSendButton(box: InputBox, enabled: Boolean) {
            box.binding.root.findViewById<View>(R.id.sendButton)?.isEnabled = enabled
        }
    }
}
