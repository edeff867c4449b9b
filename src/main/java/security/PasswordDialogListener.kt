package security

import android.content.DialogInterface
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment

/**
 * The confirming button of the dialog the app lock setup shows before it is left: the setup is
 * abandoned and its screen closes. kind tells the call sites apart.
 */
class PasswordDialogListener(
    private val fragment: PasswordFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.requireActivity().finish()
    }
}
