package app.timeline.details

import android.view.ViewGroup
import app.databinding.ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.settings.LanguageActivity

/**
 * The toolbar of the language screen, bound over the screen's content view the way the screen
 * binds it itself, so its title can be set from outside the screen.
 */
internal val LanguageActivity.toolbarBinding: ViewDetailScreenToolbarBinding
    get() {
        val content = findViewById<ViewGroup>(android.R.id.content)
        return ViewDetailScreenToolbarBinding.bind(if (content.childCount > 0) content.getChildAt(0) else content)
    }
