package app.hometabs

import android.content.Context
import app.home.HomeNavigator
import app.ui.handlers.BaseFragment

/**
 * A fragment shown as a tab of the home screen; [homeHost] is the home screen while the fragment
 * is attached to it, null otherwise.
 */
abstract class HomeTabFragment : BaseFragment() {

    var homeHost: HomeNavigator? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeHost = context as? HomeNavigator
    }

    override fun onDetach() {
        homeHost = null
        super.onDetach()
    }
}
