package screens

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment whose view model sends it messages to show the user as toasts.
 */
abstract class MessageFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId)
