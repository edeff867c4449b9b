/*
 * Builds the only navigation action of the domain screen. The companion factory wraps the user in
 * a private direction object, which gives the action id, the argument bundle and the login
 * fragment to open.
 */
package onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.quaranix.miko.engage.android.R

/**
 * Where the domain input screen leads: on to the login for the confirmed domain.
 */
class DomainInputFragmentDirections private constructor() {

    private data class ActionDomainInputFragmentToLoginFragment(
        val user: String?,
    ) : NavDirections, () -> Fragment {
        override val actionId: Int get() = R.id.action_domainInputFragment_to_loginFragment

        /**
         * A new bundle is made on each read, and "user" is always put, even when null.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("user", user) }

        /**
         * Each call creates a new LoginFragment.
         */
        override fun invoke(): Fragment = LoginFragment()
    }

    companion object {
        fun actionDomainInputFragmentToLoginFragment(user: String?): NavDirections =
            ActionDomainInputFragmentToLoginFragment(user)
    }
}
