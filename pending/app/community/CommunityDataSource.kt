package app.community

import app.errors.ErrorViewModel

/**
 * The communities of a search, page by page.
 */
class CommunityDataSource(
    val key: String,
    val repository: CommunityRepository,
    val items: Any?,
    val errorViewModel: ErrorViewModel
)
