package files

import javax.inject.Inject

/**
 * Storage of downloaded files, injected into the screens that save images.
 */
class FileStore @Inject constructor()
