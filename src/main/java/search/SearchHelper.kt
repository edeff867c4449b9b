package search

import javax.inject.Inject

/**
 * Search support of the post creation screen, injected there.
 */
class SearchHelper @Inject constructor()
