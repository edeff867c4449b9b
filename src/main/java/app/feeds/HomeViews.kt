package app.feeds

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ActivityHomeBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quaranix.messenger.android.databinding.ViewHomeToolbarBinding
import com.quaranix.miko.engage.android.R

/** The title of the home toolbar. */
val ViewHomeToolbarBinding.toolbarTitle: TextView
    get() = homeFragmentToolbarTitle

/** The logo the home toolbar shows in place of the title. */
val ViewHomeToolbarBinding.toolbarLogo: ImageView
    get() = homeFragmentToolbarLogo

/** The action button of the home screen. */
val ActivityHomeBinding.floatActionButton: FloatingActionButton
    get() = fab

/** The app bar of the home screen. */
val ActivityHomeBinding.appBarLayout: AppBarLayout
    get() = appBar

/** The refresh indicator over the home screen's content. */
val ActivityHomeBinding.swipeRefresh: SwipeRefreshLayout
    get() = root.findViewById(R.id.homeSwipeRefresh)

/**
 * Shows the refresh indicator while [loading]; [notify] and [animate] are what a pull by the
 * user would bring, which the indicator does not take from code.
 */
@Suppress("UNUSED_PARAMETER")
fun SwipeRefreshLayout.setLoading(loading: Boolean, notify: Boolean, animate: Boolean) {
    isRefreshing = loading
}

/** The loading indicator of the home toolbar. */
val MaterialToolbar.loadingIndicator: View
    get() = rootView.findViewById(R.id.home_fragment_toolbar_loading_indicator)
