package cybetor

import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * How the user follows a page: not at all, by choice, or because following is mandatory (the
 * button is then hidden).
 */
enum class PageFollowState {
    NOT_FOLLOWING,
    FOLLOWING,
    MANDATORY;

    companion object {
        /** How the user follows [page]: a page that subscribes users by itself can't be left. */
        @JvmStatic
        fun of(page: Page): PageFollowState = when {
            page.isAutoSubscribe -> MANDATORY
            page.isSubscribed -> FOLLOWING
            else -> NOT_FOLLOWING
        }
    }
}
