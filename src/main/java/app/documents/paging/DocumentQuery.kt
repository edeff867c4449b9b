package app.documents.paging

/** Which folder of a documents app is shown: the sender's id and the folder's id. */
data class DocumentQuery(
    val senderId: String?,
    val parentId: String?,
)
