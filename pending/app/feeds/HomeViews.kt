package app.feeds

import android.widget.ImageView
import android.widget.TextView
import app.databinding.ActivityHomeBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quaranix.messenger.android.databinding.ViewHomeToolbarBinding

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
