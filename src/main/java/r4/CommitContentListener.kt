package r4

import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Receives content (an image, a GIF) that a keyboard commits into a text field.
 */
typealias CommitContentListener = (InputContentInfoCompat) -> Unit
