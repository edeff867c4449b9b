package app.di2

import androidx.fragment.app.Fragment
import attachments.AttachmentAdapter
import com.quaranix.messenger.android.feature.home.news.AttachmentListener

/**
 * Builds the list of attachments waiting to be sent with a comment.
 */
fun interface AttachmentUploadsAdapterFactory {
    fun create(listener: AttachmentListener, fragment: Fragment): AttachmentAdapter
}
