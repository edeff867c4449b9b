package com.quaranix.messenger.android.views

import r4.CommitContentListener

/**
 * Sets what receives the content (an image, a GIF) that a keyboard commits into [this] field.
 */
fun EditTextWithCommitContent.setCommitContentListener(listener: CommitContentListener) {
    commitContentListener = listener
}
