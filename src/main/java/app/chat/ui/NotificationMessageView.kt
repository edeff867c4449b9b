/*
 * A RelativeLayout that shows one line of notification text; its layout binding is inflated
 * through reflection, and its text property copies each value into the bound message view.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.ViewNotificcationMessageBinding
import app.viewbinding.ViewBindings

class NotificationMessageView(context: Context) : RelativeLayout(context) {

    var binding: ViewNotificcationMessageBinding

    init {
        val inflater = LayoutInflater.from(context)
        val method = ViewBindings.inflateMethod(ViewNotificcationMessageBinding::class.java)
        // The generated inflate method takes either (inflater, parent, attachToParent) or (inflater, parent)
        binding = if (method.parameterTypes.size == 3) {
            // The static method is called with a null receiver; with attachToParent true, the
            // layout is added to this view.
            method.invoke(null, inflater, this, true) as ViewNotificcationMessageBinding
        } else {
            method.invoke(null, inflater, this) as ViewNotificcationMessageBinding
        }
    }

    var text: CharSequence = ""
        set(value) {
            binding.messageText.text = value
            field = value
        }
}
