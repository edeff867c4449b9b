package helper

import app.json.SessionStore
import app.sync.PreviewManager

/**
 * Addresses of attachment images and their previews on the signed-in instance.
 */
class AttachmentsImageUrlFormatter(
    private val sessionStore: SessionStore,
    val previewManager: PreviewManager,
) {
    fun toApiUrl(path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> "https://${sessionStore.domain}/${path.trimStart('/')}"
    }
}
