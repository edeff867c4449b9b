/*
 * Runs the change-password step of onboarding by binding its layout to the activity-scoped
 * OnboardingViewModel. Edits to any of the three password fields ask the view model to re-check
 * the field state. Save and logout are passed straight to the view model, and the fragment keeps
 * no state of its own.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.databinding.FragmentOnBoardingChangePasswordBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.miko.engage.android.R

class ChangePasswordFragment : BaseFragment(R.layout.fragment_on_boarding_change_password) {

    /**
     * activityViewModels returns the instance the other onboarding fragments of this activity use,
     * so their state is shared.
     */
    val viewModel: OnboardingViewModel by activityViewModels()

    private val binding: FragmentOnBoardingChangePasswordBinding by getBindingByLifecycle(FragmentOnBoardingChangePasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@ChangePasswordFragment.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
            buttonSave.setOnClickListener {
                this@ChangePasswordFragment.viewModel.saveChangedPassword()
            }
            // All three fields trigger the same re-check, so the view model must read every
            // field's current value itself rather than receive the edited text.
            editNewPassword.addTextChangedListener {
                this@ChangePasswordFragment.viewModel.updatePasswordFieldsState()
            }
            editRepeatNewPassword.addTextChangedListener {
                this@ChangePasswordFragment.viewModel.updatePasswordFieldsState()
            }
            editCurrentPassword.addTextChangedListener {
                this@ChangePasswordFragment.viewModel.updatePasswordFieldsState()
            }
            textViewLogout.setOnClickListener {
                this@ChangePasswordFragment.viewModel.logout()
            }
        }
    }
}
