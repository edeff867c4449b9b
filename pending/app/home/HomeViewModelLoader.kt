package app.home

import com.bumptech.glide.d_2
import com.quaranix.messenger.android.feature.home.HomeViewModel

internal suspend fun HomeViewModel.loadNewColleagues() {
    with(newColleagueDao) {
        // Deletes every row through newColleagueDao; nothing is inserted here.
        d_2.L(db, { deleteAll() })
    }
}
