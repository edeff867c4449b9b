package app.messages

import com.quaranix.messenger.android.feature.channel.DraftManager

/**
 * Stores the composer's text as the channel's draft; kind tells the call sites apart.
 */
class DraftUpdateCallback(
    private val manager: DraftManager,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(text: Any?) {
        manager.saveDraft(text?.toString().orEmpty())
    }
}
