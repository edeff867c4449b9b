package listener

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Click listener of a snackbar's action button: the action's own listener runs first, then the
 * snackbar is dismissed, as Snackbar.setAction does for its button. id tells the call sites apart.
 */
class ActionClickListener(
    private val snackbar: Snackbar,
    private val id: Int,
    private val listener: View.OnClickListener,
) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onClick(view)
        snackbar.dismiss()
    }
}
