package app.tasks

import kotlinx.coroutines.CoroutineScope
import r9.ColleaguesViewModel

/**
 * Work run on a repository's dispatcher for one contact: 12 takes the contact off the new
 * colleagues of the colleagues tab.
 */
class RepositoryTask(val repository: Any, val kind: Int, val contactId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 12 && repository is ColleaguesViewModel.Repository) repository.newColleaguesDao.delete(contactId) else null
}
