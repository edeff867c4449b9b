package snackbar

import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.quaranix.miko.engage.android.R
import listener.ActionClickListener
import style.SnackBarCustomization

/**
 * Shows one snackbar at a time, anchored to the given view, with an OK action in the action colour
 * on an n600 background. The last snackbar shown is kept in mSnackBar so it can be dismissed later.
 */
class DefaultSnackBarFactory : SnackBarFactory {

    lateinit var mSnackBar: Snackbar

    override fun show(
        view: View,
        message: String,
        customization: SnackBarCustomization,
        onActionClick: () -> Unit,
    ): Snackbar {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "Expected to be called on the main thread but was " + Thread.currentThread().name
        }
        val snackbar = Snackbar.make(view, message, customization.length)
        mSnackBar = snackbar
        val actionListener = SnackBarActionListener(onActionClick, 0)
        val actionText = snackbar.context.getText(R.string.shared_ok)
        val actionView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        // An empty OK text hides the action button.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, actionListener)
            actionView.visibility = View.VISIBLE
            actionView.text = actionText
            actionView.setOnClickListener(ActionClickListener(snackbar, 28, actionListener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            snackbar.setAction(actionText, null)
        }
        snackbar.view.background?.setTint(ContextCompat.getColor(view.context, R.color.n600))
        actionView.setTextColor(ContextCompat.getColor(view.context, R.color.action_color))
        snackbar.anchorView = view
        snackbar.show()
        return snackbar
    }

    /**
     * Dismisses the snackbar shown last; does nothing when none was shown.
     */
    override fun dismiss() {
        if (this::mSnackBar.isInitialized) {
            mSnackBar.dismiss()
        }
    }
}
