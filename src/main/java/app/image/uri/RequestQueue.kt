package app.image.uri

import android.net.Uri

/**
 * Tells whether an image request for a URI can be served locally.
 */
interface RequestQueue {
    fun handles(uri: Uri): Boolean
}
