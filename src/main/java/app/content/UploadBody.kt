package app.content

import com.quaranix.messenger.android.io.persistence.data.Comment
import kotlinx.coroutines.flow.Flow

/**
 * Where a page's comment is read from: the stored one, followed as it changes.
 */
interface UploadBody {
    fun observePage(pageId: String): Flow<Comment?>
}
