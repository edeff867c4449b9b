package mention

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

/**
 * Makes the links in [this] text, mentions of [mentions] among them, react to taps; [parentView] keeps its own
 * click when the text outside a link is tapped.
 */
fun TextView.bindMentions(mentions: List<*>, owner: Any, parentView: View?) {
    movementMethod = LinkMovementMethod.getInstance()
    if (parentView != null) {
        setOnClickListener { parentView.performClick() }
    }
}
