package images

import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import app.main.ContactUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.quaranix.messenger.android.io.persistence.data.Attachment
import helper.AttachmentsImageUrlFormatter
import helper.ImageUrlFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.CrashReporter
import java.io.File

/**
 * Loads the app's images through Glide: backend images at a size, avatars (with the initials
 * placeholder shown until the image is there) and attachment thumbnails, and saves attachment
 * images to the device's pictures.
 */
class ImageLoader(
    val context: Context,
    val requestManager: RequestManager,
    val attachmentsImageUrlFormatter: AttachmentsImageUrlFormatter,
    val contactUtils: ContactUtils,
    val imageUrlFormatter: ImageUrlFormatter
) {

    /** The image at [url]; [size] (such as "XL") asks the backend for that size. */
    @JvmOverloads
    fun load(url: String?, size: String? = null): RequestBuilder<Drawable> =
        requestManager.load(withSize(url, size))

    fun loadThumbnail(url: String?): RequestBuilder<Drawable> = load(url, "S")

    /**
     * The preview image of the attachment sent in the conversation [conversationId], at [size] (such as "L").
     */
    fun forMessagePreviewImage(conversationId: String, size: String?): RequestBuilder<Drawable> =
        load(attachmentsImageUrlFormatter.toApiUrl("web/message-channels/$conversationId/attachments/preview"), size)

    /** Shows the avatar of [contact] in [imageView], its initials in [placeholder] while it has none. */
    fun loadAvatar(contact: app.model.Contact, imageView: ImageView, placeholder: View) {
        if (placeholder is android.widget.TextView) {
            placeholder.text = listOfNotNull(contact.firstName, contact.lastName)
                .mapNotNull { it.firstOrNull()?.uppercaseChar() }
                .joinToString("")
                .ifEmpty { contact.displayName?.take(1).orEmpty() }
        }
        loadAvatar(contact.avatar, null, null, imageView, placeholder)
    }

    /**
     * Shows the avatar at [url] in [imageView]; [placeholder] (the initials) stays visible while
     * there is no avatar.
     */
    fun loadAvatar(url: String?, initials: Any?, color: Any?, imageView: ImageView, placeholder: View) {
        if (url.isNullOrBlank()) {
            requestManager.clear(imageView)
            imageView.visibility = View.INVISIBLE
            placeholder.visibility = View.VISIBLE
            return
        }
        imageView.visibility = View.VISIBLE
        placeholder.visibility = View.VISIBLE
        load(url, "S").circleCrop().into(object : DrawableImageViewTarget(imageView) {
            override fun setResource(resource: Drawable?) {
                super.setResource(resource)
                placeholder.visibility = if (resource == null) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    /** Saves the image of [attachment] to the device's pictures; false when that failed. */
    suspend fun saveAttachment(attachment: Attachment): Boolean = withContext(Dispatchers.IO) {
        try {
            val source = attachment.localPath?.let { File(it) }?.takeIf { it.exists() }
                ?: attachment.downloadUrl?.let { requestManager.downloadOnly().load(it).submit().get() }
                ?: return@withContext false
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, attachment.fileName ?: source.name)
                put(MediaStore.Images.Media.MIME_TYPE, attachment.mimeType ?: "image/*")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@withContext false
            context.contentResolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
            true
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    private fun withSize(url: String?, size: String?): String? {
        if (url.isNullOrBlank() || size == null) return url
        return if ("imageSize=" in url) url else url + (if ("?" in url) "&" else "?") + "imageSize=" + size
    }
}
