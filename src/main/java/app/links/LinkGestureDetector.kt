package app.links

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Finds the link under a touch in a text view and clicks it when the finger is lifted, the same
 * way a link movement method does, without making the text view focusable or scrollable.
 */
class LinkGestureDetector {

    /** Returns true when the touch hit a link and was consumed. */
    fun onTouchEvent(textView: TextView, buffer: Spannable, event: MotionEvent?): Boolean {
        event ?: return false
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = textView.layout ?: return false
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        // A touch beside the end of a line does not count as a touch on its last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            Selection.removeSelection(buffer)
            return false
        }
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (links.isEmpty()) {
            Selection.removeSelection(buffer)
            return false
        }
        val link = links[0]
        if (action == MotionEvent.ACTION_UP) {
            link.onClick(textView)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link))
        }
        return true
    }
}
