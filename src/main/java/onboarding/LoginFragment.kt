/*
 * Runs the login step of onboarding: credential fields, a list of single sign-on providers,
 * advanced settings, changing the domain, and resetting the password. Every action is passed to
 * the activity-scoped OnboardingViewModel, and the fragment renders the LiveData it exposes. The
 * fragment is also the adapter's click handler, so a provider tap returns through
 * onSsoProviderClick. A cancel event sends the user back to domain input with an error message and
 * the original email.
 */
package onboarding

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.TranslationsRepository
import globalsearch.CallbackObserver
import app.messenger.channel.EditorActionListener
import app.ui.handlers.BaseFragment
import app.chat.ui.ViewAnimations
import app.databinding.FragmentOnBoardingLoginBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.miko.engage.android.R

class LoginFragment : BaseFragment(R.layout.fragment_on_boarding_login), AuthProviderClickHandler {

    val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * Must be assigned before onViewCreated, because attaching the adapter there first runs the
     * lazy block that reads it; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var translationsRepository: TranslationsRepository

    /**
     * Lives as long as the fragment, so it outlives each view it is attached to.
     */
    private val authProviderAdapter: AuthProviderAdapter by lazy {
        AuthProviderAdapter(this, translationsRepository)
    }

    private val binding: FragmentOnBoardingLoginBinding by getBindingByLifecycle(FragmentOnBoardingLoginBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginFragment.viewModel

            // Copies each error event into the binding's isError variable, which the layout reads.
            this@LoginFragment.viewModel.setLoginWithError.observe(viewLifecycleOwner, CallbackObserver {
                isError = it
            })

            recyclerView.apply {
                adapter = authProviderAdapter
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
            }
            val list = recyclerView
            // The adapter outlives the view and keeps a reference to the RecyclerView observing
            // it, so detaching it on view destruction lets the old view hierarchy be released.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    list.adapter = null
                }
            })

            this@LoginFragment.viewModel.authProviders.observe(viewLifecycleOwner) {
                authProviderAdapter.authProviders = it
                // A full refresh is needed because assigning the list does not notify the adapter.
                authProviderAdapter.notifyDataSetChanged()
            }

            buttonAdvanced.setOnClickListener {
                this@LoginFragment.viewModel.onShowAdvancedSettings()
            }

            // The keyboard is hidden before navigating back to domain input with a fixed error
            // message and the email from the event.
            this@LoginFragment.viewModel.cancelLogin.observe(viewLifecycleOwner, CallbackObserver { originEmail ->
                hideKeyboardFrom()
                safelyNavigateForward(
                    LoginFragmentDirections.actionLoginFragmentToDomainInputFragment(
                        errorMsgFromLoginTitle = null,
                        errorMsgFromLoginMsg = getString(R.string.login_error_after_sso_login_msg),
                        originEmailFromLogin = originEmail
                    )
                )
            })

            buttonChangeDomain.setOnClickListener {
                this@LoginFragment.viewModel.onCancelLogin()
            }

            editUsername.apply {
                // The listener is added before the saved username is appended, so the prefilled
                // text also reaches onChangeUsernameOrPassword.
                addTextChangedListener {
                    this@LoginFragment.viewModel.onChangeUsernameOrPassword()
                }
                // Prefills the stored username, or "" if none is saved; append leaves the cursor
                // after the text.
                append(this@LoginFragment.viewModel.loginRepository.prefs.getString("username", "").get())
            }

            editPassword.apply {
                addTextChangedListener {
                    this@LoginFragment.viewModel.onChangeUsernameOrPassword()
                }

                // The keyboard's action key on the password field submits through the login
                // button's click handler.
                setOnEditorActionListener(
                    EditorActionListener { buttonLogin.performClick() }
                )
            }

            buttonLogin.setOnClickListener {
                this@LoginFragment.viewModel.onSubmitCredentials()
            }

            // The reset-password link: the keyboard closes and the onboarding opens the reset page.
            hintText.setOnClickListener {
                ViewAnimations.hideKeyboard(it)
                // postValue queues the change to the main thread instead of setting it
                // immediately.
                this@LoginFragment.viewModel.screenState.postValue(OnboardingScreen.RESET_PASSWORD)
                this@LoginFragment.viewModel.analytics.logEvent("engage_reset_password_tap")
            }
        }

        viewModel.firebaseDataService.trackScreen("coyo_engage_screen_login")

        // Moves accessibility focus to the title so screen readers begin there when the screen
        // opens.
        with(binding.titleText) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            requestFocus()
        }
    }

    /**
     * Called by the adapter with the tapped provider and passed on to the view model.
     */
    override fun onSsoProviderClick(authProvider: AuthProvider) {
        viewModel.onSubmitOAuthProvider(authProvider)
    }
}
