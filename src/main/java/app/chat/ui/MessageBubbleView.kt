package app.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.channel.AvatarClickListener
import app.main.Dimens
import com.quaranix.miko.engage.android.R
import images.ImageLoader

/**
 * One message of a chat: the author's avatar beside the bubble that holds the message's content
 * ([messageBubble]; subclasses put their views into it). The bubble sits at [alignment] (START for
 * others' messages, END for the user's own) and its corners follow the place of the message in
 * its author's group ([firstInGroup], [lastInGroup]).
 */
open class MessageBubbleView(
    context: Context,
    attrs: AttributeSet?,
    private val onAvatarClicked: AvatarClickListener,
    private val onBubbleClicked: () -> Unit,
    protected val imageLoader: ImageLoader
) : LinearLayout(context, attrs) {

    val avatar: ImageView = ImageView(context)

    val messageBubble: FrameLayout = FrameLayout(context)

    /** The author of the message shown; a tap on the avatar reports it. */
    var authorId: String? = null

    var alignment: Int = Gravity.START
        set(value) {
            field = value
            gravity = value or Gravity.BOTTOM
            updateBubble()
        }

    var firstInGroup: Boolean = true
        set(value) {
            field = value
            updateBubble()
        }

    var lastInGroup: Boolean = true
        set(value) {
            field = value
            updateBubble()
        }

    init {
        orientation = HORIZONTAL
        gravity = alignment or Gravity.BOTTOM
        val avatarSize = Dimens.dp(32)
        addView(avatar, LayoutParams(avatarSize, avatarSize).apply { marginEnd = Dimens.dp(8) })
        addView(messageBubble, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        avatar.setOnClickListener { authorId?.let { onAvatarClicked.onAvatarClicked(it) } }
        messageBubble.setOnClickListener { onBubbleClicked() }
        updateBubble()
    }

    private fun updateBubble() {
        messageBubble.background =
            BubbleUtils.createPlaceHolder(this, alignment, firstInGroup, lastInGroup, R.color.n50)
    }
}
