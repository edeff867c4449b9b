package com.quaranix.messenger.android.views

/**
 * Called when the user sends what the compose view holds: the text and whether attachments go with it.
 */
typealias SendMessageHandler = (message: String, withAttachments: Boolean) -> Unit
