/*
 * Builds the navigation action of the login screen back to the domain screen. The companion
 * factory, whose three parameters all default to null, wraps them in a private direction object.
 * That object gives the action id, the argument bundle and a new DomainInputFragment.
 */
package onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.quaranix.miko.engage.android.R

/**
 * Where the login screen leads: back to the domain input, with the message to show there and
 * the e-mail the login started from.
 */
class LoginFragmentDirections private constructor() {

    /**
     * Being a data class, two directions are equal when all three strings match.
     */
    private data class ActionLoginFragmentToDomainInputFragment(
        val errorMsgFromLoginTitle: String?,
        val errorMsgFromLoginMsg: String?,
        val originEmailFromLogin: String?,
    ) : NavDirections, () -> Fragment {
        override val actionId: Int get() = R.id.action_loginFragment_to_domainInputFragment

        /**
         * All three keys are written on every read, so a null value is stored under its key rather
         * than left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("errorMsgFromLoginTitle", errorMsgFromLoginTitle)
                putString("errorMsgFromLoginMsg", errorMsgFromLoginMsg)
                putString("originEmailFromLogin", originEmailFromLogin)
            }

        override fun invoke(): Fragment = DomainInputFragment()
    }

    companion object {
        fun actionLoginFragmentToDomainInputFragment(
            errorMsgFromLoginTitle: String? = null,
            errorMsgFromLoginMsg: String? = null,
            originEmailFromLogin: String? = null,
        ): NavDirections = ActionLoginFragmentToDomainInputFragment(errorMsgFromLoginTitle, errorMsgFromLoginMsg, originEmailFromLogin)
    }
}
