package app.feeds

import android.widget.Toast
import com.quaranix.messenger.android.feature.home.news.CommentsFragment

/**
 * Observer of the comments screen's view model; kind picks what is done with the value. Kind 3
 * shows an error message as a toast.
 */
class CommentsFragmentObserver(
    private val fragment: CommentsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> (value as String?)?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show() }
        }
    }
}
