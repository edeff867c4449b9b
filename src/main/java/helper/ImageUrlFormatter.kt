package helper

import android.content.Context
import app.json.SessionStore

/**
 * Turns the image paths the backend sends into addresses on the signed-in instance.
 */
class ImageUrlFormatter(
    private val context: Context,
    private val sessionStore: SessionStore,
) : (String?) -> String? {

    /** An absolute address stays as it is; a path is put on the instance's domain. */
    fun toApiUrl(path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> "https://${sessionStore.domain}/${path.trimStart('/')}"
    }

    override fun invoke(path: String?): String? = toApiUrl(path)
}
