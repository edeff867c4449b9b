package app.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The video widget of a page; a tap plays the video in the app that handles it, started from [navigator].
 */
class VideoWidgetView(context: Context, attrs: AttributeSet?) : WidgetView(context, attrs) {
    val navigator: Context get() = context
}
