package listeners

import android.content.DialogInterface

/**
 * A dialog button that only closes the dialog; kind tells the call sites apart.
 */
class DialogListener(private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
