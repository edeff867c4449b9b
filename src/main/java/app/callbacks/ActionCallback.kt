package app.callbacks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.miko.engage.android.R

/**
 * The results of actions of several screens, told apart by [kind]: 3 marks the domain field of
 * the domain input as wrong or right, 9 resets the app once the user confirmed it on the
 * password screen, 22 reloads the home screen from the action of its error snackbar.
 */
class ActionCallback @JvmOverloads constructor(
    private val owner: Any,
    @JvmField val kind: Int,
    private val argument: Any? = null,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val isError = value == true
                val root = (argument as? ViewBinding)?.root ?: (owner as? Fragment)?.view ?: return
                val layout = findTextInputLayout(root) ?: return
                layout.error = if (isError) layout.context.getString(R.string.auth_login_host_not_found_error) else null
            }
            9 -> if (value == true) {
                val fragment = (argument as? PasswordFragment) ?: (owner as? PasswordFragment) ?: return
                (fragment.getViewModel() as? SecurityViewModel)?.resetAppConfirmed()
            }
            22 -> (owner as? Activity)?.recreate()
            else -> Unit
        }
    }

    private fun findTextInputLayout(view: View): TextInputLayout? {
        if (view is TextInputLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextInputLayout(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
