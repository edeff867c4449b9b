package app.feeds

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.handlers.ViewClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaranix.miko.engage.android.R

/**
 * Bottom sheet offering the action of a comment (deleting it); tapping the action runs
 * [actionClickListener] and closes the sheet.
 */
class ActionFragment(
    val actionClickListener: View.OnClickListener = View.OnClickListener { },
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        return TextView(requireContext()).apply {
            setText(R.string.comment_delete)
            setPadding(padding, padding, padding, padding)
            setOnClickListener(ViewClickListener(this@ActionFragment, 16))
        }
    }
}
