package snackbar

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * A fragment that keeps a snackbar on screen while its content is out of date (offline, say) and dismisses it
 * again.
 */
abstract class SnackbarFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    var snackBar: Snackbar? = null

    /** The text of the snackbar. */
    abstract val snackbarMessage: String

    /** Shows the snackbar until it is dismissed; a shown one stays. */
    fun showIndefiniteSnackbar() {
        if (snackBar?.isShown == true) return
        snackBar = Snackbar.make(requireView(), snackbarMessage, Snackbar.LENGTH_INDEFINITE).also { it.show() }
    }
}
