package app.chat.ui

import com.quaranix.messenger.android.views.ChatBoxView

/** Hands a changed text of the box to the box, which updates its input and send button. */
val ChatBoxView.sendMessageHandler: (String) -> Unit
    get() = { text -> onTextChanged(text) }
