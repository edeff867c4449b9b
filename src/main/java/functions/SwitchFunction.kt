package functions

import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel

/**
 * A function of one value, acting on [target] as [kind] says; [argument] goes into the result. Kind 10 puts a
 * resource text, with [argument] filled into it, into the reset button text of the security settings.
 */
class SwitchFunction(private val target: Any, private val kind: Int, private val argument: String?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            10 -> {
                val text = value as String? ?: return Unit
                val filled = if (argument != null && text.contains("%s")) String.format(text, argument) else text
                (target as SecurityViewModel).resetApp.value = filled
            }
        }
        return Unit
    }
}
