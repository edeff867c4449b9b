package app.feeds

import androidx.fragment.app.Fragment

/**
 * The comments screen a comment row belongs to: its fragment and the listeners for row clicks and
 * deletions.
 */
interface CommentsHost {
    val fragment: Fragment
    val itemListener: NewsItemListener
    val deleteListener: NewsItemActionListener
}
