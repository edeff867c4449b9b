package app.model

import com.quaranix.messenger.android.io.model.receive.ImageUrls

/**
 * The signed-in user's profile as the menu and home screens show it.
 */
data class UserProfile(
    val id: String = "",
    val displayName: String = "",
    val imageUrls: ImageUrls? = null,
) {
    companion object {
        /** No profile loaded yet. */
        @JvmField
        val EMPTY = UserProfile()
    }
}
