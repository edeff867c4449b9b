/*
 * Collects the server domain during onboarding. Typed text goes to the activity-scoped view model
 * and to a helper that drives the domain hint. Confirming, by button or keyboard action, asks the
 * view model to check the domain. A navigation event then moves on to login with the user value it
 * carries.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import globalsearch.CallbackObserver
import app.messenger.channel.EditorActionListener
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.databinding.FragmentOnBoardingDomainInputBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.miko.engage.android.R

class DomainInputFragment : BaseFragment(R.layout.fragment_on_boarding_domain_input) {

    val viewModel: OnboardingViewModel by activityViewModels()

    private val binding: FragmentOnBoardingDomainInputBinding by getBindingByLifecycle(FragmentOnBoardingDomainInputBinding::bind)

    /**
     * Created once per fragment instance and reused when the view is created again.
     */
    private val domainHintHelper by lazy { DomainHintHelper() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DomainInputFragment.viewModel

            buttonNext.setOnClickListener {
                this@DomainInputFragment.viewModel.onConfirmDomain()
            }

            // The fixed prefix cannot take focus and is skipped by accessibility services, so
            // focus and screen readers go to the input.
            domainHintTextInput.prefixTextView.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            domain.addTextChangedListener {
                // Inside apply this resolves to the binding's nullable viewModel variable, hence
                // the safe call; it holds the instance assigned above.
                viewModel?.onChangeDomain()
            }

            // The helper is given both views and registered as a text watcher on the domain field,
            // so it sees every domain edit.
            with(domainHintHelper) {
                editText = domainHint
                textInputLayout = domainHintTextInput
                domain.addTextChangedListener(this)
            }

            // Each navigation event opens the login screen and passes the event's user value as
            // its argument.
            this@DomainInputFragment.viewModel.navigateToLogin.observe(viewLifecycleOwner, CallbackObserver { user ->

                safelyNavigateForward(
                    DomainInputFragmentDirections.actionDomainInputFragmentToLoginFragment(user)
                )
            })

            with(domain) {
                // The domain field takes focus so typing can begin at once, and the keyboard's
                // action key clicks Next, following the same path as the button.
                requestFocus()
                setOnEditorActionListener(
                    EditorActionListener { buttonNext.performClick() }
                )
            }


            textViewDomainInfo.setOnClickListener {
                this@DomainInputFragment.viewModel.onShowDomainInfo()
            }
        }

        // Reports the screen to analytics each time the view is created.
        viewModel.firebaseDataService.trackScreen("coyo_engage_screen_domain")
    }
}
