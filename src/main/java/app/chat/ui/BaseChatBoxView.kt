package app.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the message compose views: a frame that the compose layout inflates itself into.
 */
abstract class BaseChatBoxView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet)
