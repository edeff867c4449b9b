package standin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts of the visible text views below this view. */
fun View.shownTexts(): List<String> =
    if (visibility != View.VISIBLE) emptyList()
    else ((this as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: emptyList()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).shownTexts() } } ?: emptyList())

/** The visible view below this one showing [text]. */
fun View.viewWithText(text: String): View? {
    if (visibility != View.VISIBLE) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).viewWithText(text)?.let { return it }
    return null
}

/** Taps the visible view showing [text], or the clickable row it sits in. */
fun View.tapText(text: String) {
    var view: View? = viewWithText(text) ?: error("No view shows \"$text\": ${shownTexts()}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}
