package toolbar

import javax.inject.Inject

/**
 * Toolbar support of the screens that show their own toolbar, injected there.
 */
class ToolbarHelper @Inject constructor()
