package app.teaser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.deeplink.DeepLinkRouter

/**
 * The teaser widget of a page: slides that open their link when tapped. Links are resolved against the host of
 * [settings] and opened through [router].
 */
class TeaserView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var router: DeepLinkRouter
    lateinit var settings: HostSettings

    /** Where relative links of the slides point. */
    fun interface HostSettings {
        fun host(): String
    }
}
