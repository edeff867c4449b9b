package likes

import app.model.Contact

/**
 * Shows the colleague [user] who gave the like in [holder]: the name and avatar, and a tap opens the colleague.
 */
fun bindLikeUser(holder: LikeViewHolder, user: Contact) {
    holder.binding.apply {
        name.text = user.displayName ?: name.text
        holder.imageLoader.loadAvatar(
            user.avatar, user.displayName, null, avatar.avatarImage, avatar.avatar
        )
    }
    holder.itemView.setOnClickListener { holder.onClickSender.onAuthorClicked(user.id) }
}
