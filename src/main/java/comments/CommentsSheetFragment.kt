package comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.miko.engage.android.R

/**
 * The comments of an item in a bottom sheet: a [CommentsFragment] under R.id.commentsFragment,
 * given the same arguments as the sheet (the item whose comments are shown).
 */
class CommentsSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.commentsFragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.commentsFragment, CommentsFragment().apply { arguments = this@CommentsSheetFragment.arguments })
            }
        }
    }
}
