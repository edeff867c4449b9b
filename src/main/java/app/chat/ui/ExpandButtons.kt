package app.chat.ui

import app.databinding.ViewMessageInputBindingBase
import app.info.ExpandState
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout

/** The row of attachment and voice buttons of the message input, which folds away. */
internal val ViewMessageInputBindingBase.expandButtonLayout: ExpandableImageButtonLayout
    get() = buttonLayout

/** Folds the attachment buttons away or shows them all. */
internal fun ExpandableImageButtonLayout.setExpandState(state: ExpandState) {
    setState(state)
}
