package app.feeds

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Short messages shown over the current screen.
 */
object Dialogs {

    @JvmStatic
    fun toast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows [message] over [fragment]'s screen; nothing once the fragment has left it. */
    @JvmStatic
    fun toast(fragment: Fragment, message: String) {
        fragment.context?.let { toast(it, message) }
    }
}
