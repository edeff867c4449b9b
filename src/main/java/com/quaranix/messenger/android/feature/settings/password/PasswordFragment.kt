package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentPasswordBinding
import app.gartavex.handlers.ViewActionHandler
import app.settings.ui.InjectedActivityBase
import app.timeline.details.ClickDispatcher
import app.ui.handlers.BaseFragment
import com.quaranix.miko.engage.android.R
import gb.PasswordViewModel
import security.PasswordComplexity

/**
 * The app lock of the security settings: a new passcode or password is entered twice and kept;
 * with a lock set ("key_force_unlock"), the current one is asked first. Resetting the app is
 * offered too. It shares the security screen's view model.
 */
class PasswordFragment : BaseFragment(R.layout.fragment_password) {

    private val securityViewModel: SecurityViewModel by activityViewModels()

    fun getViewModel(): PasswordViewModel = securityViewModel

    /** Where the user is in setting the secret: entering a new one, repeating it, or entering the current one. */
    enum class Step { NEW, REPEAT, CURRENT }

    var step: Step = Step.NEW

    /** The new secret as first entered, to be repeated. */
    private var newSecret = ""

    /** How strong the app lock secret must be, as the instance asks for it. */
    fun getComplexity(): security.PasswordComplexity =
        security.PasswordComplexity.values().firstOrNull { it.name == securityViewModel.sessionStore.appPasswordComplexity }
            ?: security.PasswordComplexity.LOW

    /** The input fields were emptied: what was typed so far is forgotten. */
    fun onInputCleared() {
        securityViewModel.password.value = ""
    }

    /** The user confirmed resetting the app in the dialog of this screen. */
    fun onDeleteAccountConfirmed() = securityViewModel.resetAppConfirmed()

    /** Asks the questions of this screen, such as whether to reset the app. */
    val dialogHelper: app.dialog.DialogHelper
        get() = app.dialog.DialogHelper(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPasswordBinding.bind(view)
        if (requireActivity().intent.getBooleanExtra("key_force_unlock", false) && securityViewModel.hasLockPassword()) {
            step = Step.CURRENT
        }
        ViewActionHandler(binding, 8, this).invoke(getComplexity())
        binding.confirmButton.setText(R.string.security_confirm)
        binding.confirmButton.setOnClickListener { onSecretEntered(binding) }
        binding.cancelButton.setText(R.string.security_reset_app_button)
        binding.cancelButton.setOnClickListener(ClickDispatcher(this, 14, binding.cancelButton))
        securityViewModel.appReset.observe(viewLifecycleOwner) {
            val navigator = (requireActivity() as InjectedActivityBase).navigator
            navigator.navigate(navigator.createLogoutIntent(false))
        }
    }

    /** Takes the secret typed for the current step: on to the next step, or the step again with the reason. */
    private fun onSecretEntered(binding: FragmentPasswordBinding) {
        val secret =
            if (getComplexity() == PasswordComplexity.HIGH) binding.inputPassword.editText?.text?.toString().orEmpty()
            else binding.inputPin.text?.toString().orEmpty()
        val error =
            when (step) {
                Step.CURRENT -> R.string.security_wrong_secret.takeUnless { securityViewModel.isLockPassword(secret) }
                Step.NEW -> R.string.security_secret_too_weak.takeUnless { isAcceptable(secret, binding) }
                Step.REPEAT -> R.string.security_secrets_differ.takeUnless { secret == newSecret }
            }
        if (error == null) {
            when (step) {
                Step.CURRENT -> step = Step.NEW
                Step.NEW -> {
                    newSecret = secret
                    step = Step.REPEAT
                }
                Step.REPEAT -> {
                    securityViewModel.saveLockPassword(secret)
                    requireActivity().finish()
                    return
                }
            }
        } else if (step == Step.REPEAT) {
            step = Step.NEW
        }
        ViewActionHandler(binding, 8, this).invoke(getComplexity())
        if (error != null) binding.passwordError.setText(error)
    }

    /** A passcode fills all its digits; a password meets the instance's rules. */
    private fun isAcceptable(secret: String, binding: FragmentPasswordBinding): Boolean =
        if (getComplexity() == PasswordComplexity.HIGH) securityViewModel.isPasswordValid(secret)
        else secret.length == binding.inputPin.getItemCount() && secret.all { it.isDigit() }
}
