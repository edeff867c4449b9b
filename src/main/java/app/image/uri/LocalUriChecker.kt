package app.image.uri

import android.content.ContentResolver
import android.net.Uri

/**
 * Kind 1 accepts absolute local file URIs (except android_asset ones),
 * any other kind accepts android.resource URIs with an authority and two path segments.
 */
public class LocalUriChecker(public val kind: Int) : RequestQueue {
    /**
     * Kind 1 treats a URI with no scheme as a file path. Any path must start with '/' and have at
     * least one segment.
     */
    override fun handles(uri: Uri): Boolean =
        when (kind) {
            1 ->
                !(uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") &&
                    (uri.scheme == null || uri.scheme == "file") &&
                    (uri.path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null
            else -> uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
        }
}
