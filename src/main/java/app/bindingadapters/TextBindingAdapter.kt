package app.bindingadapters

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for texts of the layouts.
 */
object TextBindingAdapter {

    /** Sets the text only when it changed, so a cursor or selection is kept. */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) {
            view.text = text
        }
    }

    /** Sets the text and hides the view while there is none. */
    @JvmStatic
    @BindingAdapter("textOrGone")
    fun bindText(view: TextView, text: CharSequence?) {
        setText(view, text)
        view.isVisible = !text.isNullOrEmpty()
    }
}
