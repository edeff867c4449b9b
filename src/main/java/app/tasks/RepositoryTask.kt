package app.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Work run on a repository's dispatcher for one contact: 12 gives the stored contact.
 */
class RepositoryTask(val repository: Any, val kind: Int, val contactId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 12 && repository is local.ContactRepository) repository.contactDao.getContact(contactId) else null
}
