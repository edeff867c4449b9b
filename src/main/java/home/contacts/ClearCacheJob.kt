/*
 * Runs a repository block on the repository's own dispatcher, suspending the caller until it ends.
 */
package home.contacts

import app.data.RepositoryBlock
import kotlinx.coroutines.withContext

suspend fun ContactsFragment.clearCache() {
    val repository = viewModel.repository
    withContext(repository.dispatcher, RepositoryBlock(repository, 1))
}
