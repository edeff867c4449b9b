package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import style.SnackBarCustomization

/**
 * Builds and shows the screen's snackbar and dismisses it again.
 */
interface SnackBarFactory {

    fun show(
        view: View,
        message: String,
        customization: SnackBarCustomization,
        onActionClick: () -> Unit,
    ): Snackbar

    fun dismiss()
}
