package likes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the user who gave the like and binds it to [holder] on the main thread.
 */
suspend fun loadLikeCoroutine(holder: LikeViewHolder, item: RunWithRetryContinuation) {
    val viewModel = holder.likesAdapter.viewModel
    val user = viewModel.repository.userDatabase.userDao().findById(item.info.id)
    // An unknown user id binds nothing, so the placeholder avatar set in bind stays.
    if (user != null) {
        withContext(Dispatchers.Main) {
            bindLikeUser(holder, user)
        }
    }
}
