package app.channel

/**
 * Called when the avatar next to a message bubble is tapped, with the id of the message's author.
 */
fun interface AvatarClickListener {
    fun onAvatarClicked(authorId: String)
}
