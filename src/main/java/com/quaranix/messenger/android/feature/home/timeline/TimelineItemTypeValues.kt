package com.quaranix.messenger.android.feature.home.timeline

import com.quaranix.messenger.android.io.model.receive.TimelineItemType

/**
 * The view type of a timeline item kind in the timeline list: its position in [TimelineItemType], counted from 1.
 */
val TimelineItemType.value: Int
    get() = ordinal + 1
