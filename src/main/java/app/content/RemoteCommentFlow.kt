package app.content

/**
 * Fetches a page's comment from the backend, as the comment screen asks for it.
 */
class RemoteCommentFlow(val repository: UploadBody, val key: String)
