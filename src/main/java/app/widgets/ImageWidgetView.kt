package app.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The image widget of a page; a tap opens the image's link.
 */
class ImageWidgetView(context: Context, attrs: AttributeSet?) : WidgetView(context, attrs)
