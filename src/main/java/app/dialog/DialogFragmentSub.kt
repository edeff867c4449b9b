package app.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs; a tap on their close button dismisses them.
 */
open class DialogFragmentSub : DialogFragment()
