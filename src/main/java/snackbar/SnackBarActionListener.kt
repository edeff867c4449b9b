package snackbar

import android.view.View

/**
 * Forwards a click on the snackbar's action to the screen's callback. The callback either takes no
 * argument or takes the clicked view. id tells the call sites apart.
 */
class SnackBarActionListener(
    private val onActionClick: Any,
    private val id: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (onActionClick) {
            is Function0<*> -> onActionClick.invoke()
            is Function1<*, *> -> (onActionClick as (Any?) -> Any?).invoke(view)
            is View.OnClickListener -> onActionClick.onClick(view)
        }
    }
}
