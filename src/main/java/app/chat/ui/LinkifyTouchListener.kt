/*
 * Routes touches on a text view to a link gesture detector, and gives the fallback view the event
 * only when the detector does not consume it.
 */
package app.chat.ui

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.links.LinkGestureDetector

class LinkifyTouchListener(
    private val gestureDetector: LinkGestureDetector,
    private val textView: TextView,
    private val fallbackTouchView: View?
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Throws if the text view's text is not a Spannable.
        val buffer = textView.text as Spannable
        return gestureDetector.onTouchEvent(textView, buffer, event) || fallbackTouchView?.onTouchEvent(event) == true
    }
}
