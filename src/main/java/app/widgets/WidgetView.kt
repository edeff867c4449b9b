package app.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.deeplink.DeepLinkRouter

/**
 * A widget of a page (a button, say) whose links open through [router]; relative links point at [host].
 */
open class WidgetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var router: DeepLinkRouter
    var host: String = ""
}
