package com.quaranix.messenger.android.feature.settings.password

import androidx.fragment.app.activityViewModels
import app.ui.handlers.BaseFragment
import com.quaranix.miko.engage.android.R
import gb.PasswordViewModel

/**
 * The app lock password or PIN entry of the security settings; it shares the security screen's
 * view model.
 */
class PasswordFragment : BaseFragment(R.layout.fragment_password) {

    private val securityViewModel: SecurityViewModel by activityViewModels()

    fun getViewModel(): PasswordViewModel = securityViewModel

    /** Where the user is in setting the secret: entering a new one, repeating it, or entering the current one. */
    enum class Step { NEW, REPEAT, CURRENT }

    var step: Step = Step.NEW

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
}
