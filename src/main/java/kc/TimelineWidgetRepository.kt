package kc

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The widgets of timeline items.
 */
class TimelineWidgetRepository(
    val api: CoyoApiInterface
)
