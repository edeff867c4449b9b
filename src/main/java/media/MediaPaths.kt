package media

import android.content.Context
import android.net.Uri
import files.UriUtils

/**
 * A file Uri of the picked or captured media at [uri], copied into the app's cache where it is not a file yet.
 */
fun Context.resolveRealPath(uri: Uri): Uri = UriUtils.getLocalFileUri(this, uri)
