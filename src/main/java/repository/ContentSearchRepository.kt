package repository

import app.community.CommunityRepository
import app.content.PageRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Searches in content: the search screen lists pages from [pageRepository] and communities from
 * [contactRepository].
 */
class ContentSearchRepository(
    val api: CoyoApiInterface,
    val pageRepository: PageRepository,
    val contactRepository: CommunityRepository
)
