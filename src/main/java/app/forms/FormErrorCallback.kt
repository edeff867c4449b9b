package app.forms

import androidx.fragment.app.Fragment
import app.databinding.ChangePasswordBinding
import app.databinding.OnboardingLoginBinding

/**
 * Shows or clears the error of a form: called with true and a string resource it shows that message under the
 * form's last input, with false it clears it. [kind] 20 is the change password form, 21 the login form.
 */
class FormErrorCallback(
    private val binding: Any,
    private val kind: Int,
    private val fragment: Fragment,
) : app.ui.ErrorCallback {
    override fun invoke(show: Boolean, messageRes: Int) {
        val message = if (show && messageRes != 0) fragment.getString(messageRes) else null
        when (kind) {
            20 -> (binding as ChangePasswordBinding).confirmInput.error = message
            21 -> (binding as OnboardingLoginBinding).passwordInput.error = message
        }
    }
}
