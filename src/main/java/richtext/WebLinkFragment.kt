package richtext

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * A fragment showing a rich text whose links open in the browser.
 */
abstract class WebLinkFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    val linkHandler = LinkHandler(this)

    class LinkHandler(private val fragment: Fragment) {
        /** Opens [url] in the app that handles it. */
        fun open(url: String) {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "No app opens the link")
            }
        }
    }
}
