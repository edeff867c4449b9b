package home.contacts

import app.data.RepositoryBlock
import com.bumptech.glide.d_2

/**
 * Hands RepositoryBlock 1 to the repository's dispatcher; call this from a coroutine.
 */
suspend fun ContactsFragment.clearCache() {
    val repository = viewModel.repository
    d_2.L(repository.dispatcher, RepositoryBlock(repository, 1))
}
