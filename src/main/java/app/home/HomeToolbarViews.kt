package app.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ActivityHomeBinding
import com.quaranix.miko.engage.android.R

/** The title and the user's avatar in the home toolbar. */
class HomeToolbarContent(root: View) {
    val title: TextView = root.findViewById(R.id.home_fragment_toolbar_title)
    val container: View = root.findViewById(R.id.home_fragment_toolbar_avatar)
    val image: ImageView = root.findViewById(R.id.avatar_view_image)
    val placeholder: TextView = root.findViewById(R.id.avatar_view_initials_text)
}

/** The title and the user's avatar in the toolbar of the home screen. */
val ActivityHomeBinding.content: HomeToolbarContent
    get() = HomeToolbarContent(root)
