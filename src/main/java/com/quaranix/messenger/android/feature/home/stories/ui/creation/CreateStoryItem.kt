package com.quaranix.messenger.android.feature.home.stories.ui.creation

/**
 * A possible recipient of a story in the audience step, and whether it is picked.
 */
class CreateStoryItem(
    val recipient: Recipient,
    @JvmField var selected: Boolean = false,
) {
    val isSelected: Boolean get() = selected

    /** A person, group or page: its id, its name, its type ("USER", "GROUP" or "PAGE") and its avatar. */
    data class Recipient(
        val id: String,
        val name: String,
        val type: String,
        val avatarUrl: String? = null,
    )

    override fun equals(other: Any?): Boolean = other is CreateStoryItem && other.recipient == recipient

    override fun hashCode(): Int = recipient.hashCode()
}
