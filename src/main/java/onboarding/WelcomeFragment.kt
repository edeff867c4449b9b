/*
 * Shows the first onboarding screen, with links to privacy information and terms. Its start button
 * either submits a domain found from configuration or moves onboarding to the domain input screen.
 * All state changes go through the activity-scoped OnboardingViewModel.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import app.ui.handlers.BaseFragment
import app.databinding.FragmentOnBoardingWelcomeBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.miko.engage.android.R

class WelcomeFragment : BaseFragment(R.layout.fragment_on_boarding_welcome) {

    private val viewModel: OnboardingViewModel by activityViewModels()

    private val binding: FragmentOnBoardingWelcomeBinding by getBindingByLifecycle(FragmentOnBoardingWelcomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WelcomeFragment.viewModel

            textViewPrivacy.setOnClickListener {
                this@WelcomeFragment.viewModel.onShowPrivacyInformation()
            }

            textViewTerms.setOnClickListener {
                this@WelcomeFragment.viewModel.onShowTerms()
            }

            // Starts with the instance the build names, else the tenant the device is restricted
            // to; without either the domain is asked for.
            buttonLetsGo.setOnClickListener {
                val model = this@WelcomeFragment.viewModel
                // ifEmpty falls back only when the string resource is empty. For example, an empty
                // resource with a stored tenant URL uses that URL, and both empty gives "".
                val domain = getString(R.string.coyo_instance_url)
                    .ifEmpty { model.sharedPrefsStorage.prefs.getString("key_restriction_tenant_url", "").get() }
                // A blank result, whether empty or only spaces, opens domain input instead of
                // submitting.
                if (domain.isNotBlank()) {
                    // The completion callback is empty, so the result here is left to the view
                    // model's own state.
                    model.submitDomain(domain, requireContext().cacheDir) { }
                } else {
                    model.screenState.postValue(OnboardingScreen.DOMAIN)
                }
            }
        }
    }
}
