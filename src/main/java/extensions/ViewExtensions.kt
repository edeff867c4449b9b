package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quaranix.messenger.android.views.EditTextWithCommitContent
import com.quaranix.messenger.android.views.setCommitContentListener
import composer.MediaConfiguration

/** Hides the keyboard that [this] view's window shows. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Lets [this] field take from the keyboard only the media types of [config], handing committed content on to the
 * listener already set; [onContent] runs after each accepted content.
 */
fun EditTextWithCommitContent.bindMediaConfig(config: MediaConfiguration, onContent: () -> Unit) {
    val previous = commitContentListener
    setCommitContentListener { content ->
        val description = content.description
        if (config.mimeTypes.any { description.hasMimeType(it) }) {
            previous(content)
            onContent()
        }
    }
}
