/*
 * Likes or dislikes a file for a source: when markRead is true it tracks a reaction and then likes
 * the file; otherwise it dislikes the file without tracking.
 */
package app.filedetails

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun fileAccessCoroutine(markRead: Boolean, viewModel: FileDetailsViewModel, fileId: String, sourceId: String) {
    if (markRead) {
        // Tracking runs before the like, so the event is recorded even if the like call fails.
        viewModel.mixpanelManager.trackReaction(fileId, TargetTypeEnum.FILE.value)
        viewModel.likesRepository.like(
            TargetTypeEnum.FILE,
            fileId,
            sourceId
        )
    } else {
        viewModel.likesRepository.dislike(TargetTypeEnum.FILE, fileId, sourceId)
    }
}
