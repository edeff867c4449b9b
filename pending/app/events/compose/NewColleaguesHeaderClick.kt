package app.events.compose

import android.app.Activity
import android.view.View
import app.chat.ui.ViewAnimations
import home.contacts.ContactsFragment

/**
 * The tap on the header of the new colleagues strip of [fragment] (shown in [activity]'s app
 * bar): it folds the strip's avatars away or shows them again. [kind] names the tapped header.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActionLambda(activity: Activity, fragment: ContactsFragment, kind: Int): View.OnClickListener =
    View.OnClickListener {
        val list = fragment.newColleaguesView?.binding?.newColleaguesRecyclerView ?: return@OnClickListener
        if (list.visibility == View.VISIBLE) {
            ViewAnimations.collapse(list, 250L, View.GONE)
        } else {
            ViewAnimations.expand(list, 250L)
        }
    }
