package app.main

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Small view helpers: sizes in dp, the keyboard, scrolling lists.
 */
object ViewUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The measured height of [view], measuring it first when it was not laid out yet. */
    @JvmStatic
    fun getHeight(view: View): Int {
        if (view.height > 0) return view.height
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }

    /** Scrolls [recyclerView] so its first row sits [offset] px below the top, then runs [then]. */
    @JvmStatic
    fun scrollWithOffset(recyclerView: RecyclerView, offset: Int, then: Runnable) {
        scrollWithOffset(recyclerView, 0, offset)
        recyclerView.post(then)
    }

    /** Scrolls so the entry at [position] is shown [offset] pixels below the top. */
    @JvmStatic
    fun scrollWithOffset(recyclerView: RecyclerView, position: Int, offset: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
            ?: recyclerView.scrollToPosition(position)
    }

    /** Scrolls smoothly to the top; [onScrolled] runs once the list is there. */
    @JvmStatic
    fun smoothScrollToTop(recyclerView: RecyclerView, onScrolled: (() -> Unit)? = null) {
        recyclerView.smoothScrollToPosition(0)
        if (onScrolled != null) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        view.removeOnScrollListener(this)
                        onScrolled()
                    }
                }
            })
        }
    }
}
