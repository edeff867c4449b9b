package timeline.details

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A callback of one value for the subscription and permission messages of a screen; [kind] 3 shows the message
 * (a String) of [target], a fragment, as a toast.
 */
class OnClickSubscriptionListener(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val message = value as String? ?: return
                val fragment = target as Fragment
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
