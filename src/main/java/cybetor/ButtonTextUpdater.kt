package cybetor

import android.widget.TextView

/**
 * Shows a text on the follow button of the page info tab: [kind] 0 the follow text of an
 * auto-subscribed page, 1 the unfollow text; both write the text as it arrives.
 */
class ButtonTextUpdater(
    private val textView: TextView,
    private val fragment: CybeTorFragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        if (fragment.view == null) return
        textView.text = text as CharSequence?
    }
}
