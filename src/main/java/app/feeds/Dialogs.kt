package app.feeds

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short messages shown over the current screen.
 */
object Dialogs {

    fun toast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
