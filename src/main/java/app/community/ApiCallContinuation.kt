package app.community

import app.persistence.FileDetailsRequests

// Requests the file details through the repository's API client.
internal suspend fun AvatarRepository.apiCallContinuation(userId: String, fileType: String): Any? {
    // Uses this repository's apiInterface as the client.
    return FileDetailsRequests.fetchFileDetails(this@apiCallContinuation.apiInterface, userId, fileType)
}
