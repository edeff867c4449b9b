/*
 * Requests the comments attached to one file, sending the file target type, the stored ccsId and a
 * one-item target list holding the file's id.
 */
package app.community

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import data.fetchComments

class FileContentFetch(
    private val fileDetails: FileDetails,
    private val repository: SenderRepository
) {

    suspend fun run(): ApiResponse = repository.api.fetchComments(
        targetType = TargetTypeEnum.FILE.value,
        ccsId = repository.preferences.ccsId(),
        targetIds = listOf(fileDetails.id)
    )

}
