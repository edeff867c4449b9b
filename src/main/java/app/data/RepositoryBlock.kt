package app.data

import kotlinx.coroutines.CoroutineScope

/**
 * Work run on a repository's dispatcher: 1 clears the repository's cached contacts.
 */
class RepositoryBlock(val repository: Any, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1 && repository is local.ContactRepository) repository.contactDao.deleteAll()
    }
}
