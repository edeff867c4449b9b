package app.util

import android.app.Activity
import android.graphics.Rect
import app.model.ChannelSyncState

/**
 * The states a channel sync starts from, and whether the soft keyboard is shown.
 */
object ChannelStateConstants {

    /**
     * The sync state of a channel whose messages were never synced.
     */
    @JvmStatic
    fun defaultSyncState(): ChannelSyncState = ChannelSyncState.initial()

    @JvmStatic
    fun defaultState(): ChannelSyncState = defaultSyncState()

    @JvmStatic
    fun initialState(): ChannelSyncState = defaultSyncState()

    /** Whether the keyboard is open over [activity]; never while the fragment asking has none. */
    @JvmStatic
    @JvmName("isKeyboardOpenOver")
    fun isKeyboardOpen(activity: Activity?): Boolean =
        activity != null && isKeyboardOpen(activity as Activity)

    /**
     * The keyboard counts as open when it covers more than a quarter of the window.
     */
    @JvmStatic
    fun isKeyboardOpen(activity: Activity): Boolean {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        return height > 0 && height - visible.bottom > height / 4
    }
}
