package com.quaranix.messenger.android.feature.events

import com.google.android.material.tabs.TabLayout

/** Lets [listener] follow the selection of this screen's tabs. */
fun TabLayout.addTabListener(listener: TabLayout.OnTabSelectedListener) {
    addOnTabSelectedListener(listener)
}
