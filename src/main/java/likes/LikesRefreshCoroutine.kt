/*
 * Refetches the view model's target likes with the refresh flag set and a count of 0.
 */
package likes

import com.quaranix.messenger.android.feature.likes.LikesViewModel

interface LikesRefreshCoroutine {

    suspend fun LikesViewModel.refreshLikes() {
        repository.fetchLikes(true, targetParams, 0)
    }

}
